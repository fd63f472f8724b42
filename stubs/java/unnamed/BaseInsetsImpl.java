/*
 * Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: the per-type insets set so far and
 * their type mask, applying them, and the build and set operations each platform builder provides.
 * Used by the androidx.core copy WindowInsetsCompatImpl.
 */
package unnamed;

public abstract class BaseInsetsImpl {
    public Insets[] sourceInsets;

    public int typeMask;

    public BaseInsetsImpl() {
    }

    /**
     * The insets argument is ignored here, unlike androidx.core's BuilderImpl, which keeps it as
     * its starting insets.
     */
    public BaseInsetsImpl(WindowInsetsCompat insets) {
    }

    // Per-type insets are set through setInsets in the real builder; no copy calls it, so
    // sourceInsets stays null and there is nothing to apply.
    public final void applyInsetTypes() {
    }

    public abstract WindowInsetsCompat build();

    public abstract void setSystemWindowInsets(Insets insets);

    public abstract void setStableInsets(Insets insets);
}
