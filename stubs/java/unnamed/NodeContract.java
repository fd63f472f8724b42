/*
 * Stand-in for the interface that the node-wrapper copies implement (library unknown); the getters
 * they override come from NodeBase. Used by the copies DelegatingTask, LeafNode, RootNode and
 * WrapperNode.
 */
package unnamed;

public interface NodeContract {
}
