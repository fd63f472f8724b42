/*
 * Stand-in for kotlinx-coroutines' internal ChildHandleNode, the parent handle that links a child
 * job to its parent job. Used as a type only, by the kotlinx-coroutines copy SealedNode.
 */
package unnamed;

public interface ChildNode extends ChildHandle, NodeState {
}
