/*
 * Runs the password-restore screen. onCreate inflates activity_restore_password and looks up each
 * required view in a fixed order. It stores all of them in a RestoreBinding, then attaches a
 * toolbar navigation listener, five text watchers, three button listeners and four view-model
 * observers. The RestorePasswordViewModel is created lazily through Hilt's activity factory on the
 * first getViewModel call, which here happens while attaching observers. The Hilt component
 * manager is made on first use; initBase initializes its saved-state holders and onDestroy clears
 * them.
 */
package ru.cynorio.app.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.ClassReference;
import unnamed.ComponentBaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.ErrorReporter;
import unnamed.FieldTextWatcher;
import unnamed.ObserverAdapter;
import unnamed.RestorePasswordViewModel;
import unnamed.RestoreBinding;
import unnamed.RestoreClickListener;
import unnamed.RestoreFieldAction;
import unnamed.RestorePasswordViewModelProducer;
import unnamed.Strings;

/**
 * Password restore screen. It follows the same setup as the registration screen: one inflated
 * layout, every required view checked, then listeners and RestorePasswordViewModel observers
 * attached. It holds no result launchers.
 */
public final class RestorePasswordActivity extends ComponentBaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Created lazily by componentManager(). Being volatile, a thread that reads it as non-null
     * also sees the fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null until onCreate has found every required view. Later reads go through a null check
     * that calls Strings.throwUninitialized.
     */
    public RestoreBinding binding;
    /**
     * Monitor used only by componentManager() to serialize creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Holds the RestorePasswordViewModel. Nothing is created until getViewModel first calls
     * getValue, and the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    /**
     * Before onCreate, only the context-available listener and the lazy view-model holder are set
     * up.
     */
    public RestorePasswordActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 27));
        RestorePasswordViewModelProducer extrasSupplier = new RestorePasswordViewModelProducer(this, (byte) 0);
        // By ViewModelLazy's parameter order (class, store, factory, extras), producer tag 1
        // supplies the store. The producer held in extrasSupplier (tag 0) fills the factory slot,
        // and tag 2 supplies the creation extras.
        viewModel = new ViewModelLazy(ClassReference.of(RestorePasswordViewModel.class), new RestorePasswordViewModelProducer(this, (byte) 1),
                extrasSupplier, new RestorePasswordViewModelProducer(this, (byte) 2));
    }

    /**
     * Wraps the superclass default factory in Hilt's activity factory, passing the superclass
     * factory as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created here if needed.
        return componentManager().generatedComponent();
    }

    /**
     * If any required view is absent, the nested checks fall through to the error report at the
     * end, and no binding, content view, listener or observer is set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs first, so the superclass onCreate and Hilt's saved-state holders are ready before
        // any view or view-model work.
        initBase(bundle);
        // Inflated detached (no parent, attachToRoot false). It becomes the screen only through
        // setContentView after all lookups succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_restore_password, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.btn_send_code;
        // missingId is reassigned before each lookup, so a null result leaves it naming that view.
        // For example, a missing et_login stops the chain after et_code with missingId holding
        // R.id.et_login. A present view of the wrong type throws ClassCastException instead.
        Button sendButton = ViewBindings.findChildViewById(view, R.id.btn_send_code);
        if (sendButton != null) {
            missingId = R.id.btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (confirmButton != null) {
                missingId = R.id.btn_submit;
                Button submitButton = ViewBindings.findChildViewById(view, R.id.btn_submit);
                if (submitButton != null) {
                    missingId = R.id.et_email;
                    EditText emailInput = ViewBindings.findChildViewById(view, R.id.et_email);
                    if (emailInput != null) {
                        missingId = R.id.et_code;
                        EditText codeInput = ViewBindings.findChildViewById(view, R.id.et_code);
                        if (codeInput != null) {
                            missingId = R.id.et_login;
                            EditText loginInput = ViewBindings.findChildViewById(view, R.id.et_login);
                            if (loginInput != null) {
                                missingId = R.id.et_password;
                                EditText passwordInput = ViewBindings.findChildViewById(view, R.id.et_password);
                                if (passwordInput != null) {
                                    missingId = R.id.et_password_confirm;
                                    EditText passwordRepeatInput = ViewBindings.findChildViewById(view, R.id.et_password_confirm);
                                    if (passwordRepeatInput != null) {
                                        missingId = R.id.ll_restore_main;
                                        LinearLayout mainLayout = ViewBindings.findChildViewById(view, R.id.ll_restore_main);
                                        if (mainLayout != null) {
                                            missingId = R.id.ll_restore_fields;
                                            LinearLayout smsCodeLayout = ViewBindings.findChildViewById(view, R.id.ll_restore_fields);
                                            if (smsCodeLayout != null) {
                                                missingId = R.id.ll_actions;
                                                LinearLayout loginLayout = ViewBindings.findChildViewById(view, R.id.ll_actions);
                                                if (loginLayout != null) {
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        missingId = R.id.toolbar;
                                                        // The toolbar is looked up last; only if it is also
                                                        // present does the screen get built.
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // The layout's root must be a ConstraintLayout,
                                                            // otherwise this cast throws ClassCastException.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                            // All 13 found views follow the root in lookup
                                                            // order. Unlike registration, no view here is
                                                            // checked without also being kept.
                                                            binding = new RestoreBinding(rootLayout, sendButton,
                                                                    confirmButton, submitButton, emailInput, codeInput, loginInput, passwordInput, passwordRepeatInput,
                                                                    mainLayout, smsCodeLayout, loginLayout, progressBar, toolbar);
                                                            setContentView(rootLayout);
                                                            // From here each step re-reads binding and checks
                                                            // it. The throw null after throwUninitialized raises
                                                            // a NullPointerException should that call return.
                                                            // The first step gives the toolbar's navigation
                                                            // click a RestoreClickListener with tag 0.
                                                            RestoreBinding currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((MaterialToolbar) currentBinding.toolbar)
                                                                    .setNavigationOnClickListener(new RestoreClickListener(this,
                                                                    (byte) 0));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // EditText fields are held as TextView, which
                                                            // suffices because addTextChangedListener is
                                                            // declared on TextView. All five watchers here use
                                                            // FieldTextWatcher tag 1, where registration uses 0.
                                                            TextView emailField = (EditText) currentBinding.emailInput;
                                                            emailField.addTextChangedListener(new FieldTextWatcher(new RestoreFieldAction(this, (byte) 1), (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((Button) currentBinding.sendButton).setOnClickListener(new RestoreClickListener(this, (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView codeField = (EditText) currentBinding.codeInput;
                                                            // RestoreFieldAction tags 0 to 8 are each used once
                                                            // in this method. Email is 1, code 5, login 2,
                                                            // password 3 and repeat 4; the observers get 6, 7, 8
                                                            // and 0.
                                                            codeField.addTextChangedListener(new FieldTextWatcher(new RestoreFieldAction(this, (byte) 5), (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // RestoreClickListener tags 0 to 3 are each used
                                                            // once: toolbar 0, send 1, submit 2, confirm 3.
                                                            currentBinding.confirmButton.setOnClickListener(new RestoreClickListener(this, (byte) 3));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView loginField = (EditText) currentBinding.loginInput;
                                                            loginField.addTextChangedListener(new FieldTextWatcher(new RestoreFieldAction(this, (byte) 2), (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView passwordField = (EditText) currentBinding.passwordInput;
                                                            passwordField.addTextChangedListener(new FieldTextWatcher(new RestoreFieldAction(this, (byte) 3), (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView passwordRepeatField = (EditText) currentBinding.passwordRepeatInput;
                                                            passwordRepeatField.addTextChangedListener(new FieldTextWatcher(new RestoreFieldAction(this, (byte) 4), (byte) 1));
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                Strings.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((Button) currentBinding.submitButton).setOnClickListener(new RestoreClickListener(this, (byte) 2));
                                                            // This is the first getViewModel call in onCreate,
                                                            // so the RestorePasswordViewModel is created here.
                                                            // Each of the four observers is an ObserverAdapter
                                                            // with tag 3 wrapping a RestoreFieldAction, with
                                                            // this activity passed as the owner.
                                                            getViewModel().method.observe(this, new ObserverAdapter(new RestoreFieldAction(this, (byte) 6), (byte) 3));
                                                            getViewModel().loading.observe(this, new ObserverAdapter(new RestoreFieldAction(this, (byte) 7), (byte) 3));
                                                            getViewModel().error.observe(this, new ObserverAdapter(new RestoreFieldAction(this, (byte) 8), (byte) 3));
                                                            getViewModel().success.observe(this, new ObserverAdapter(new RestoreFieldAction(this, (byte) 0), (byte) 3));
                                                            // Returning here skips the missing-view report,
                                                            // which runs only when a lookup failed.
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
                    }
                }
            }
        }
        // getResourceName turns missingId into the full package:type/entry name, so the message
        // names the exact view absent from activity_restore_password.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the holder setup done in initBase, after the superclass destroy work has run.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the Hilt component manager
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The cast holds because viewModel was built for RestorePasswordViewModel.
     */
    public final RestorePasswordViewModel getViewModel() {
        // getValue builds the view model on its first call through the constructor's producers and
        // returns the cached instance afterwards.
        return (RestorePasswordViewModel) viewModel.getValue();
    }

    /**
     * Pairs the superclass onCreate with Hilt's saved-state holder setup; onCreate calls this
     * first, and onDestroy clears the holders.
     */
    public final void initBase(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }
}
