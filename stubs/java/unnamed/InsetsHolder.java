/*
 * Stand-in for androidx.core's WindowInsetsCompat.Impl as a freshly built insets object's impl is
 * set up: overridden insets, root view data, the per-type source insets and their type mask. Used
 * by the androidx.core copies WindowInsetsCompatImpl and DisplayCutoutApi28.
 */
package unnamed;

public interface InsetsHolder {
    void setOverriddenInsets(Insets[] insets);

    void setRootViewData(Insets visibleInsets);

    void setSourceInsets(Insets[] insets);

    void setTypeMask(int typeMask);
}
