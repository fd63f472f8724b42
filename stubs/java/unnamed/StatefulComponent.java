/*
 * Stand-in for androidx.fragment's Fragment as its view-state restore runnable sees it: the saved
 * view-registry state and the view lifecycle owner it is restored into. Used by case 14 of
 * TaskRunnable.
 */
package unnamed;

import android.os.Bundle;

public abstract class StatefulComponent {
    public Bundle savedViewState;

    public ViewOwner viewOwner;
}
