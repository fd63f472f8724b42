/*
 * Stand-in for androidx.fragment's special-effects controller as its animation-end runnable sees
 * it: the container whose view transition it ends. Used by case 4 of DispatchRunnable.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ContainerHolder {
    public ViewGroup container;
}
