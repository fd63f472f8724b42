/*
 * Stand-in for kotlinx-coroutines' ChildHandle, the handle a job keeps to its parent (read by the
 * copies from JobCore.stateOffset). Used as a type only, by the kotlinx-coroutines copy
 * SealedNode.
 */
package unnamed;

public interface NodeState {
}
