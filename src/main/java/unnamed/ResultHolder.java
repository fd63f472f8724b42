package unnamed;

/**
 * Holds a FragmentManagerImpl under the name result. It is set once and never changes.
 */
public final class ResultHolder {
    public final FragmentManagerImpl result;

    public ResultHolder(FragmentManagerImpl fragmentManager) {
        this.result = fragmentManager;
    }
}
