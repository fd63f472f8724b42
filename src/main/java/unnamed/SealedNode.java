/*
 * Job node that always reports itself sealed. Its completed flag is fixed at construction: it is
 * true only if a job reached by walking parent links from its own state reports completion.
 */
package unnamed;

import sun.misc.Unsafe;

public class SealedNode extends JobCore {

    public final boolean completed;

    public SealedNode() {
        super(true);
        boolean found = true;
        init(null);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = JobCore.stateOffset;
        // The state slot at stateOffset is read with a volatile read after init(null) has run.
        NodeState child = (NodeState) unsafe.getObjectVolatile(this, offset);
        ChildHandle childNode = child instanceof ChildNode ? (ChildNode) child : null;
        if (childNode != null) {
            JobCore job = childNode.getJob();
            // walk up the chain of parents until one reports completion
            while (true) {
                // The first completed job in the chain sets completed to true and ends the
                // constructor.
                if (job.isCompleted()) {
                    this.completed = found;
                    return;
                }
                NodeState parentState = (NodeState) UnsafeAccess.UNSAFE.getObjectVolatile(job, offset);
                ChildHandle parentChild = parentState instanceof ChildNode ? (ChildNode) parentState : null;
                // The walk stops when a job's state is not a ChildNode, and completed is then
                // false.
                if (parentChild == null) {
                    break;
                }
                job = parentChild.getJob();
            }
        }
        found = false;
        this.completed = found;
    }

    @Override // unnamed.JobCore
    public final boolean isCompleted() {
        return this.completed;
    }

    @Override // unnamed.JobCore
    public final boolean isSealed() {
        return true;
    }
}
