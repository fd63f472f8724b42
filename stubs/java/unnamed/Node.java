/*
 * Stand-in for the node type that the node-wrapper copies wrap (library unknown). Used as a type
 * only, by the copies CloneableNode, DelegatingTask, LeafNode, RootNode and WrapperNode.
 */
package unnamed;

public interface Node {
}
