package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Holds a FragmentManagerImpl. It is set once and never changes.
 */
public final class ResultHolder {
    public final FragmentManager fragmentManager;

    public ResultHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
