/*
 * Stand-in for one shrunk name that the copies use for two library bases:
 * - kotlinx-coroutines' JobSupport as its JobImpl/SupervisorJobImpl see it: built with its active
 *   flag, init(parent) (initParentJob), the parent-handle field at the Unsafe offset stateOffset,
 *   isCompleted() (handlesException), isSealed() (onCancelComplete) and handleException(cause)
 *   (childCancelled). Used by the copies SealedNode and NonCancellableNode.
 * - the base of the node wrappers (library unknown): built on a Node, read back as node or
 *   delegate, cloned through copy(). Used by the copies CloneableNode, DelegatingTask, LeafNode,
 *   RootNode and WrapperNode.
 */
package unnamed;

public abstract class NodeBase {
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(NodeBase.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Node node;

    public final Node delegate;

    private final boolean active;

    private volatile NodeState state;

    public NodeBase(boolean active) {
        this.active = active;
        this.node = null;
        this.delegate = null;
    }

    public NodeBase(Node node) {
        this.active = false;
        this.node = node;
        this.delegate = node;
    }

    // Without a parent the job keeps no parent handle; attaching to a parent job is kotlinx's own
    // machinery, which is not here.
    public final void init(Object parent) {
        if (parent != null) {
            throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
        }
    }

    public boolean isCompleted() {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public boolean isSealed() {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public boolean handleException(Throwable cause) {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public Node getNode() {
        return this.node;
    }

    public Node getDelegate() {
        return this.delegate;
    }

    // What a copy of a wrapped node is belongs to the unknown library that wraps it.
    public Object copy() {
        throw new UnsupportedOperationException("copying this node is not available here");
    }
}
