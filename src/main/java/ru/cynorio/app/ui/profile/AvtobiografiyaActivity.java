/*
 * Shows a screen with two text inputs, each paired with its own save button, and a toolbar with a
 * navigation action. onCreate binds seven views into an ActivityMainBinding, then wires the
 * toolbar and both buttons to AvtobiografiyaClickListener instances bound to this activity. It
 * observes the view model's loading, error, osebe and reklama LiveData. Finally it starts an
 * OsebeLoadContinuation in the view model's scope, once per creation. The view model comes lazily
 * from viewModelDelegate through Hilt's activity factory, and the Hilt component manager is
 * created once and shared.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.AvtobiografiyaClickListener;
import unnamed.AvtobiografiyaObserver;
import unnamed.AvtobiografiyaViewModelProducer;
import unnamed.ActivityMainBinding;
import unnamed.BaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.KotlinClassLookup;
import androidx.lifecycle.ViewModelLazy;
import unnamed.NullChecks;
import unnamed.OsebeLoadContinuation;
import unnamed.AvtobiografiyaViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public final class AvtobiografiyaActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public ActivityMainBinding binding;

    public AvtobiografiyaActivity() {
        // ComponentActivity dispatches this listener during super.onCreate, so it runs inside
        // callSuperOnCreate before any view work.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 1));
        AvtobiografiyaViewModelProducer factoryProvider = new AvtobiografiyaViewModelProducer(this, (byte) 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so producer
        // 1 gives the store, 0 the factory and 2 the extras; the view model is built on the first
        // getViewModel call.
        this.viewModelDelegate = new ViewModelLazy(KotlinClassLookup.getKotlinClass(AvtobiografiyaViewModel.class), new AvtobiografiyaViewModelProducer(this, (byte) 1), factoryProvider, new AvtobiografiyaViewModelProducer(this, (byte) 2));
    }

    /**
     * Hilt's activity factory wraps the default one so the injected AvtobiografiyaViewModel can be built.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ViewModelLazy viewModelDelegate;

    /**
     * Hilt's saved-state holders are set up right after the platform onCreate and cleared in
     * onDestroy.
     */
    public final void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean componentInjected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        callSuperOnCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_avtobiografiya, null, false);
        // missingId is updated before each lookup, so the final report names the first view the
        // layout lacks; if etQuery is absent, missingId is R.id.etQuery.
        int missingId = R.id.btnCreateQuery;
        TextView saveReklamaButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnCreateQuery);
        if (saveReklamaButton != null) {
            missingId = R.id.btnLoadOsebe;
            TextView saveOsebeButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnLoadOsebe);
            if (saveOsebeButton != null) {
                missingId = R.id.etAddQuery;
                TextInputEditText reklamaInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etAddQuery);
                if (reklamaInput != null) {
                    missingId = R.id.etQuery;
                    TextInputEditText osebeInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etQuery);
                    if (osebeInput != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (materialToolbar != null) {
                                // The binding holds the root and the six views in this order: the
                                // two buttons, the two inputs, the progress bar and the toolbar.
                                // The root must be a ConstraintLayout or the cast throws.
                                this.binding = new ActivityMainBinding((ConstraintLayout) root, saveReklamaButton, saveOsebeButton, reklamaInput, osebeInput, progressBar, materialToolbar);
                                setContentView((ConstraintLayout) root);
                                ActivityMainBinding toolbarBinding = this.binding;
                                // binding was just assigned, so this branch and the two like it
                                // below are not taken on this path.
                                if (toolbarBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    toolbarBinding = null;
                                }
                                ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new AvtobiografiyaClickListener(this, (byte) 0));
                                ActivityMainBinding reklamaBinding = this.binding;
                                if (reklamaBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    reklamaBinding = null;
                                }
                                ((TextView) reklamaBinding.saveReklamaButton).setOnClickListener(new AvtobiografiyaClickListener(this, (byte) 1));
                                ActivityMainBinding osebeBinding = this.binding;
                                if (osebeBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    osebeBinding = null;
                                }
                                ((TextView) osebeBinding.saveOsebeButton).setOnClickListener(new AvtobiografiyaClickListener(this, (byte) 2));
                                // Observers follow this activity's lifecycle, receiving values
                                // only while it is started and being removed on destroy.
                                getViewModel().loading.observe(this, new AvtobiografiyaObserver(this, (byte) 0));
                                getViewModel().error.observe(this, new AvtobiografiyaObserver(this, (byte) 1));
                                getViewModel().osebe.observe(this, new AvtobiografiyaObserver(this, (byte) 2));
                                getViewModel().reklama.observe(this, new AvtobiografiyaObserver(this, (byte) 3));
                                AvtobiografiyaViewModel viewModel = getViewModel();
                                // The load is launched only from onCreate, and in the view model's
                                // scope, so a configuration change does not cancel it.
                                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new OsebeLoadContinuation(viewModel, null, (byte) 0), 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the missing view's resource name goes to
        // ErrorReporter.report and no content view is set.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears what callSuperOnCreate initialised, after the platform teardown.
        componentManager().clearSavedStateHandleHolders();
    }

    public final AvtobiografiyaViewModel getViewModel() {
        return (AvtobiografiyaViewModel) this.viewModelDelegate.getValue();
    }
}
