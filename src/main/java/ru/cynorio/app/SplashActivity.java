/*
 * Launch screen that shows the system splash and inflates a layout, using the logo view only to
 * decide whether the screen can be shown. It then reacts to two inputs: SplashViewModel's state,
 * observed through an AuthScreenObserver, and any deep link in the launching intent or a later
 * one. The Hilt wiring follows a fixed order: the component manager is created lazily, saved-state
 * holders are set up right after super.onCreate and cleared right after super.onDestroy, and the
 * view-model factory wraps the default one.
 */
package ru.cynorio.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AuthScreenObserver;
import unnamed.ClassReference;
import unnamed.ComponentBaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.DeepLinkHandler;
import unnamed.ErrorReporter;
import unnamed.SplashViewModel;
import unnamed.SplashViewModelProducer;

public final class SplashActivity extends ComponentBaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public SplashActivity() {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 29));
        SplashViewModelProducer factoryProducer = new SplashViewModelProducer(this, (byte) 0);
        // ViewModelLazy receives the producers in the order store, factory, extras. The view model
        // is only resolved on the first getValue call in onCreate.
        viewModel = new ViewModelLazy(ClassReference.getOrCreateKotlinClass(SplashViewModel.class), new SplashViewModelProducer(this, (byte) 1), factoryProducer, new SplashViewModelProducer(this, (byte) 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback that the Hilt factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installs the splash screen before the activity is created.
        SplashScreen.installSplashScreen(this);
        // Must stay after installSplashScreen, because performCreate is where super.onCreate runs,
        // followed by setting up the saved-state holders.
        performCreate(savedInstanceState);
        // Inflated with no parent. Whether the screen is shown at all depends only on the logo
        // view being present.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (ViewBindings.findChildViewById(view, R.id.iv_splash_logo) != null) {
            setContentView((ConstraintLayout) view);
            ((SplashViewModel) viewModel.getValue()).state.observe(this, new AuthScreenObserver(this, (byte) 1));
            // Only the launch intent is handled here; intents that arrive later go through
            // onNewIntent.
            handleDeepLink(getIntent());
            return;
        }
        // Reached only when the logo is absent. No content view is set, no state is observed and
        // no deep link is handled.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_splash_logo)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, mirroring performCreate, which sets the holders up after
        // super.onCreate.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one, then handles
        // its link straight away.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is created when threads race.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Does nothing for a null intent or one with no data URI. Otherwise it logs the link and
     * passes its string form to DeepLinkHandler.
     */
    public final void handleDeepLink(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String link = data.toString();
                Log.d("Splash", "Deep link: ".concat(link));
                DeepLinkHandler.handle(this, link);
            }
        }
    }

    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
