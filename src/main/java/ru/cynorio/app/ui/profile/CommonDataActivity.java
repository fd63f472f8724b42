/*
 * Builds a screen from activity_common_data, wires its toolbar and three CommonDataViewModel
 * streams, then starts MultiStepCoroutine in the view model's coroutine scope. onCreate must call
 * performCreate first, so super.onCreate and the Hilt saved-state holders are set up before
 * viewModelLazy is first read. Views are looked up one at a time, and the first one missing ends
 * setup with a report naming it, leaving binding null. onPause and onResume reach the starfield
 * only through binding, and onDestroy clears the holders that performCreate initialised.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.main.fragments.StarfieldView;

import unnamed.BaseActivity;
import unnamed.ClassReference;
import unnamed.CommonDataObserver;
import unnamed.CommonDataViewModelProducer;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.LoginBinding;
import unnamed.MultiStepCoroutine;
import unnamed.CloseClickListener;
import unnamed.CommonDataViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

/**
 * Login-styled screen that shows CommonDataViewModel's loading, error and items, over a starfield
 * animation that runs only while the activity is resumed.
 */
public final class CommonDataActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY = 0;
    /**
     * Written once under componentLock and read without it; volatile makes a manager stored by one
     * thread visible, fully built, to any other thread that then finds it non-null.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Set only at the end of a successful onCreate; it is null before that and after a
     * missing-view failure.
     */
    public LoginBinding binding;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * The first getValue call builds the CommonDataViewModel and later calls return that same
     * cached instance.
     */
    public final ViewModelLazy viewModelLazy;

    public CommonDataActivity() {
        // Registered in the constructor, so it is in place before any lifecycle callback runs.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 5));
        // Following ViewModelLazy's parameter order, tag 0 is the factory producer, tag 1 the
        // store producer and tag 2 the extras producer.
        CommonDataViewModelProducer factoryProducer = new CommonDataViewModelProducer(this, (byte) 0);
        viewModelLazy = new ViewModelLazy(ClassReference.kotlinClass(CommonDataViewModel.class), new CommonDataViewModelProducer(this, (byte) 1), factoryProducer, new CommonDataViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here: it calls super.onCreate and initialises the
        // saved-state holders before viewModelLazy is first read below.
        performCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_common_data, null, false);
        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the report at the end names exactly that view; a missing toolbar, for example, leaves id
        // at R.id.toolbar.
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.starfield_view;
            StarfieldView starfieldView = ViewBindings.findChildViewById(view, R.id.starfield_view);
            if (starfieldView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_app_name;
                    TextView akkauntsText = ViewBindings.findChildViewById(view, R.id.tv_app_name);
                    if (akkauntsText != null) {
                        id = R.id.tv_cabinet;
                        TextView onlineText = ViewBindings.findChildViewById(view, R.id.tv_cabinet);
                        if (onlineText != null) {
                            id = R.id.tv_enter;
                            TextView kompanyText = ViewBindings.findChildViewById(view, R.id.tv_enter);
                            if (kompanyText != null) {
                                id = R.id.tv_login_hint;
                                TextView mestaText = ViewBindings.findChildViewById(view, R.id.tv_login_hint);
                                if (mestaText != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding is filled field by field, and the content view
                                    // is set only after every required view was found.
                                    LoginBinding loginBinding = new LoginBinding(0);
                                    loginBinding.progressBar = progressBar;
                                    loginBinding.starfieldView = starfieldView;
                                    loginBinding.toolbar = toolbar;
                                    loginBinding.akkauntsText = akkauntsText;
                                    loginBinding.onlineText = onlineText;
                                    loginBinding.kompanyText = kompanyText;
                                    loginBinding.mestaText = mestaText;
                                    binding = loginBinding;
                                    setContentView(root);
                                    LoginBinding loginBinding2 = binding;
                                    ((MaterialToolbar) loginBinding2.toolbar).setNavigationOnClickListener(new CloseClickListener(this, (byte) 2));
                                    ViewModelLazy viewModelLazy1 = viewModelLazy;
                                    ((CommonDataViewModel) viewModelLazy1.getValue()).loading.observe(this, new CommonDataObserver(this, (byte) 0));
                                    ((CommonDataViewModel) viewModelLazy1.getValue()).error.observe(this, new CommonDataObserver(this, (byte) 1));
                                    ((CommonDataViewModel) viewModelLazy1.getValue()).items.observe(this, new CommonDataObserver(this, (byte) 2));
                                    CommonDataViewModel viewModel = (CommonDataViewModel) viewModelLazy1.getValue();
                                    // The coroutine is launched only after all three observers are
                                    // registered, and it is launched again on every onCreate call.
                                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new MultiStepCoroutine(viewModel, null, (byte) 2), 3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the numeric id
        // into its resource name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with initSavedStateHandleHolders in performCreate and runs after super.onDestroy.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onPause() {
        LoginBinding loginBinding = binding;
        if (loginBinding != null) {
            ((StarfieldView) loginBinding.starfieldView).animating = false;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginBinding loginBinding = binding;
        if (loginBinding != null) {
            ((StarfieldView) loginBinding.starfieldView).startAnimation();
        }
    }

    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory; ViewModelProvider uses this when
        // it is given no other factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads that both saw null from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here may be the one that creates the
        // manager.
        return componentManager().generatedComponent();
    }
}
