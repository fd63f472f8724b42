/*
 * Builds WindowInsetsCompat objects on the platform WindowInsets.Builder, which starts empty or
 * seeded from existing insets. System-window and stable insets are forwarded to that builder.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends BaseInsetsImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatImpl() {
        this.builder = PlatformApi.newWindowInsetsBuilder();
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets src = insets.toWindowInsets();
        // Seeds from the platform insets when the source has them; otherwise starts empty.
        builder = src != null
                ? WindowInsetsApi.newBuilder(src)
                : PlatformApi.newWindowInsetsBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // Called first, so anything it sets on the builder is included in the built insets.
        applyInsetTypes();
        WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(builder.build(), null);
        InsetsHolder holder = result.impl;
        holder.setOverriddenInsets(null);
        holder.setRootViewData(null);
        holder.setSourceInsets(sourceInsets);
        holder.setTypeMask(typeMask);
        return result;
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        WindowInsetsApi.setSystemWindowInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        WindowInsetsApi.setStableInsets(builder, insets.toPlatformInsets());
    }
}
