/*
 * Stand-in for kotlinx-coroutines' internal JobNode as a parent handle sees it: getJob() is the
 * job the node belongs to. Used by the kotlinx-coroutines copy SealedNode.
 */
package unnamed;

public interface ChildHandle {
    JobCore getJob();
}
