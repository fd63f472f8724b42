/*
 * Application class that holds the single app-wide Hilt component manager and builds the
 * application component in onCreate. It does this once, before the framework's
 * Application.onCreate runs.
 */
package ru.cynorio.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ApplicationComponent;
import unnamed.NotificationParams;

public final class CynoRioApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before the component is looked up, so a repeated onCreate call skips the lookup.
     */
    public boolean injected = false;
    /**
     * Created with this application instance. componentManager and generatedComponent both return
     * this one manager, so every caller shares the same component.
     */
    public final ApplicationComponentManager appComponentManager = new ApplicationComponentManager(new NotificationParams(this, (byte) 19));

    @Override
    public final GeneratedComponentManager componentManager() {
        return appComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return appComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Builds the application component; the application itself has no injected fields.
            ApplicationComponent component = (ApplicationComponent) this.appComponentManager.generatedComponent();
            CynoRioApp app = (CynoRioApp) UnsafeCasts.unsafeCast(this);
        }
        super.onCreate();
    }
}
