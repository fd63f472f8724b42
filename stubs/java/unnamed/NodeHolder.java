/*
 * Stand-in for the interface of a node that hands out the node it wraps (library unknown). Used by
 * the copy CloneableNode, which implements getNode().
 */
package unnamed;

public interface NodeHolder {
    Node getNode();
}
