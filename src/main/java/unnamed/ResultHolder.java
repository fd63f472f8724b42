package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Holds a FragmentManagerImpl under the name result. It is set once and never changes.
 */
public final class ResultHolder {
    public final FragmentManager result;

    public ResultHolder(FragmentManager fragmentManager) {
        this.result = fragmentManager;
    }
}
