/*
 * Shows a security settings screen with rows for email, password, PIN, account deletion and login,
 * plus a progress bar and three status texts. onCreate binds ten views into a SecurityBinding and
 * gives each row a BezopasnostClickListener bound to this activity. It observes the view model's
 * busy, error, name, email and hasPin LiveData. Profile data is loaded with a ProfileLoadCoroutine
 * in the view model's scope from onCreate and again from every onResume. The view model is the
 * CredentialsViewModel from viewModelDelegate, built through Hilt's activity factory, and the Hilt
 * component manager is created once and shared.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.BezopasnostClickListener;
import unnamed.BezopasnostViewModelProducer;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.CredentialsObserver;
import unnamed.CredentialsViewModel;
import unnamed.ErrorReporter;
import unnamed.KotlinClassLookup;
import androidx.lifecycle.ViewModelLazy;
import unnamed.NullChecks;
import unnamed.ProfileLoadCoroutine;
import unnamed.SecurityBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public final class BezopasnostActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SecurityBinding binding;

    public BezopasnostActivity() {
        // Runs during super.onCreate, which callSuperOnCreate calls, so it fires before the layout
        // is inflated.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 2));
        BezopasnostViewModelProducer factoryProvider = new BezopasnostViewModelProducer(this, (byte) 0);
        // Producer 1 supplies the ViewModelStore, 0 the factory and 2 the creation extras,
        // matching ViewModelLazy's argument order; nothing is built before getViewModel is first
        // called.
        this.viewModelDelegate = new ViewModelLazy(KotlinClassLookup.getKotlinClass(CredentialsViewModel.class), new BezopasnostViewModelProducer(this, (byte) 1), factoryProvider, new BezopasnostViewModelProducer(this, (byte) 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so the injected CredentialsViewModel can
        // be built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ViewModelLazy viewModelDelegate;

    /**
     * Sets up Hilt's saved-state holders right after the platform onCreate; onDestroy clears them
     * again.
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
        View view = getLayoutInflater().inflate(R.layout.activity_bezopasnost, null, false);
        // missingId tracks the id being looked up, so the report names the first absent view; if
        // rowPin is missing the chain stops with missingId equal to R.id.rowPin.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.rowDelete;
            LinearLayout rowDelete = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowDelete);
            if (rowDelete != null) {
                missingId = R.id.rowEmail;
                LinearLayout rowEmail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowEmail);
                if (rowEmail != null) {
                    missingId = R.id.rowPassword;
                    LinearLayout rowPassword = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowPassword);
                    if (rowPassword != null) {
                        missingId = R.id.rowPin;
                        LinearLayout rowPin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowPin);
                        if (rowPin != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (materialToolbar != null) {
                                missingId = R.id.tvDeleteStatus;
                                TextView deleteStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDeleteStatus);
                                if (deleteStatusView != null) {
                                    missingId = R.id.tvEmailStatus;
                                    TextView emailStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmailStatus);
                                    if (emailStatusView != null) {
                                        missingId = R.id.tvPasswordStatus;
                                        TextView passwordStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.tvPasswordStatus);
                                        if (passwordStatusView != null) {
                                            // The layout root must be a ConstraintLayout for this
                                            // cast and for setContentView below.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            // Argument order: root, progress bar, the four rows
                                            // from delete to PIN, the toolbar, then the delete,
                                            // email and password status texts.
                                            this.binding = new SecurityBinding(rootLayout, progressBar, rowDelete, rowEmail, rowPassword, rowPin, materialToolbar, deleteStatusView, emailStatusView, passwordStatusView);
                                            setContentView(rootLayout);
                                            SecurityBinding toolbarBinding = this.binding;
                                            // binding was assigned just above, so this null branch
                                            // and the four like it below are not taken on this
                                            // path.
                                            if (toolbarBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                toolbarBinding = null;
                                            }
                                            ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new BezopasnostClickListener(this, (byte) 0));
                                            SecurityBinding emailBinding = this.binding;
                                            if (emailBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                emailBinding = null;
                                            }
                                            ((LinearLayout) emailBinding.rowEmail).setOnClickListener(new BezopasnostClickListener(this, (byte) 1));
                                            SecurityBinding passwordBinding = this.binding;
                                            if (passwordBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                passwordBinding = null;
                                            }
                                            ((LinearLayout) passwordBinding.rowPassword).setOnClickListener(new BezopasnostClickListener(this, (byte) 2));
                                            SecurityBinding deleteBinding = this.binding;
                                            if (deleteBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                deleteBinding = null;
                                            }
                                            ((LinearLayout) deleteBinding.rowDelete).setOnClickListener(new BezopasnostClickListener(this, (byte) 3));
                                            SecurityBinding pinBinding = this.binding;
                                            if (pinBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                pinBinding = null;
                                            }
                                            ((LinearLayout) pinBinding.rowPin).setOnClickListener(new BezopasnostClickListener(this, (byte) 4));
                                            // rowLogin is not part of SecurityBinding; it is
                                            // looked up in the content view set above, and the
                                            // lookup result is used without a null check.
                                            findViewById(R.id.rowLogin).setOnClickListener(new BezopasnostClickListener(this, (byte) 9));
                                            // Each observer is bound to this activity's lifecycle,
                                            // so values arrive only while it is started and the
                                            // observers go away on destroy.
                                            getViewModel().busy.observe(this, new CredentialsObserver(this, (byte) 4));
                                            getViewModel().error.observe(this, new CredentialsObserver(this, (byte) 0));
                                            getViewModel().name.observe(this, new CredentialsObserver(this, (byte) 1));
                                            getViewModel().email.observe(this, new CredentialsObserver(this, (byte) 2));
                                            getViewModel().hasPin.observe(this, new CredentialsObserver(this, (byte) 3));
                                            CredentialsViewModel credentialsViewModel = getViewModel();
                                            // Because onResume always follows onCreate, the first
                                            // display launches this load twice, once here and once
                                            // from onResume.
                                            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(credentialsViewModel), null, new ProfileLoadCoroutine(credentialsViewModel, null, (byte) 0), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the missing view's resource name is passed to
        // ErrorReporter.report and no content view is set.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holders that callSuperOnCreate initialised.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the profile every time the screen comes back
        CredentialsViewModel credentialsViewModel = getViewModel();
        // Runs in the view model's scope, so the launched load is not cancelled when the activity
        // pauses.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(credentialsViewModel), null, new ProfileLoadCoroutine(credentialsViewModel, null, (byte) 0), 3);
    }

    public final CredentialsViewModel getViewModel() {
        return (CredentialsViewModel) this.viewModelDelegate.getValue();
    }
}
