/*
 * Stand-in for androidx.core's Insets as the builder copy hands it to the platform. Used by the
 * androidx.core copy WindowInsetsCompatImpl.
 */
package unnamed;

public interface Insets {
    android.graphics.Insets toPlatformInsets();
}
