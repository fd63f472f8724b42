/*
 * Creates one ActivityComponentManager per activity when it is first needed, and routes Hilt's
 * component and view-model lookups through it. Context-available listeners run inside
 * super.onCreate, so a subclass that calls super.onCreate first has its members injected from that
 * point on.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The person card's Hilt base (what Hilt generates as Hilt_UserCardActivity): it builds the
 * activity's component, injects the image loader when the context becomes available
 * (ContextListener kind 0), keeps the saved-state handle holders in step with onCreate and
 * onDestroy, and hands Hilt's view-model factory out.
 */
public abstract class ScreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ScreenActivity() {
        super();
        // In place before onCreate, which is when the context becomes available.
        addOnContextAvailableListener(new ContextListener(this, (byte) 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets a thread see a finished manager without taking the lock. The
        // second check under the lock stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time the context-available listeners have already
        // run.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models get their dependencies and all other view
        // models still come from the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
