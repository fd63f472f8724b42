/*
 * Stand-in for androidx.fragment's FragmentViewLifecycleOwner as the fragment's restore runnable
 * sees it: the saved-state controller of the fragment's view. Used by case 14 of TaskRunnable
 * (which calls restore(); the real controller's method is performRestore()).
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryController;

public abstract class ViewOwner {
    public SavedStateRegistryController stateController;
}
