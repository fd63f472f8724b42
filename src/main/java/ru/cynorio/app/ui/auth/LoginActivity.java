/*
 * Every view lookup finishes before any content is set. If one view is missing, the screen reports
 * its resource name and is left without content, listeners or a resolved view model. Only seven
 * views are kept in the binding: the logo and the two input layouts are checked for presence and
 * then dropped. The button actions are LoginClickListener instances, and LoginViewModel's state is
 * rendered by an AuthScreenObserver, the same observer type the splash screen uses. The Hilt parts
 * match the other activities: a lazily created manager, holders set up after super.onCreate and
 * cleared after super.onDestroy, and a factory that wraps the default one.
 */
package ru.cynorio.app.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.AuthScreenObserver;
import unnamed.BaseActivity;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.ErrorReporter;
import unnamed.LoginBinding;
import unnamed.LoginClickListener;
import unnamed.LoginViewModelProducer;
import unnamed.LoginViewModel;
import unnamed.Strings;

/**
 * Login screen: checks that every required view exists, builds the binding, wires three buttons
 * and observes LoginViewModel state.
 */
public final class LoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    public volatile ActivityComponentManager componentManagerInstance;
    public LoginBinding binding;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Lazy holder; the view model is created only on the first getValue call, which happens only
     * on the successful path of onCreate.
     */
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public LoginActivity() {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 18));
        LoginViewModelProducer factoryProducer = new LoginViewModelProducer(this, (byte) 0);
        // The producers are passed as store, factory and extras producers, in that order.
        viewModel = new ViewModelLazy(ClassReference.getOrCreateKotlinClass(LoginViewModel.class), new LoginViewModelProducer(this, (byte) 1), factoryProducer, new LoginViewModelProducer(this, (byte) 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory stays as the fallback inside the Hilt activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and sets up the saved-state holders before any view is inflated.
        performCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId always holds the ID currently being looked up, so the final report names the
        // first view that was absent. If the back, login and register buttons are found but the
        // login input is missing, the report names R.id.et_login.
        int missingId = R.id.btn_login_back;
        // The lookups are nested, so a missing view stops the search at once and later views are
        // never looked up.
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.btn_login_back);
        if (backButton != null) {
            missingId = R.id.btn_login;
            MaterialButton loginButton = ViewBindings.findChildViewById(view, R.id.btn_login);
            if (loginButton != null) {
                missingId = R.id.btn_register;
                MaterialButton registerButton = ViewBindings.findChildViewById(view, R.id.btn_register);
                if (registerButton != null) {
                    missingId = R.id.et_login;
                    TextInputEditText loginInput = ViewBindings.findChildViewById(view, R.id.et_login);
                    if (loginInput != null) {
                        missingId = R.id.et_password;
                        TextInputEditText passwordInput = ViewBindings.findChildViewById(view, R.id.et_password);
                        if (passwordInput != null) {
                            missingId = R.id.iv_login_logo;
                            // Only presence is checked here: the logo, and further on til_login
                            // and til_password, are not stored in the binding.
                            if (ViewBindings.findChildViewById(view, R.id.iv_login_logo) != null) {
                                missingId = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    missingId = R.id.til_login;
                                    if (ViewBindings.findChildViewById(view, R.id.til_login) != null) {
                                        missingId = R.id.til_password;
                                        if (ViewBindings.findChildViewById(view, R.id.til_password) != null) {
                                            missingId = R.id.tv_error;
                                            TextView statusText = ViewBindings.findChildViewById(view, R.id.tv_error);
                                            if (statusText != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The binding is filled field by field from the
                                                // views found above. Every stored reference is
                                                // non-null at this point.
                                                LoginBinding loginBinding = new LoginBinding(0);
                                                loginBinding.btnBack = backButton;
                                                loginBinding.loginButton = loginButton;
                                                loginBinding.btnRegister = registerButton;
                                                loginBinding.loginInput = loginInput;
                                                loginBinding.passwordInput = passwordInput;
                                                loginBinding.progressBar = progressBar;
                                                loginBinding.errorText = statusText;
                                                // Assigned before setContentView and before any
                                                // listener is set, so the null checks that follow do
                                                // not fire on this path.
                                                binding = loginBinding;
                                                setContentView(root);
                                                LoginBinding binding1 = binding;
                                                if (binding1 == null) {
                                                    Strings.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ((MaterialButton) binding1.loginButton).setOnClickListener(new LoginClickListener(this, (byte) 0));
                                                // Each button gets its own LoginClickListener
                                                // instance. The three instances differ only in their
                                                // byte argument.
                                                LoginBinding binding2 = binding;
                                                if (binding2 == null) {
                                                    Strings.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ((MaterialButton) binding2.btnRegister).setOnClickListener(new LoginClickListener(this, (byte) 1));
                                                LoginBinding binding3 = binding;
                                                if (binding3 == null) {
                                                    Strings.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ((MaterialButton) binding3.btnBack).setOnClickListener(new LoginClickListener(this, (byte) 2));
                                                ((LoginViewModel) viewModel.getValue()).state.observe(this, new AuthScreenObserver(this, (byte) 0));
                                                // The successful path ends here. The state observer
                                                // is registered last, after the binding and all
                                                // three listeners are in place.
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
        // Reached when any lookup fails, and missingId then holds that view's ID. No content view
        // is set and the view model is never resolved, so the screen stays empty.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, the reverse of the setup in performCreate.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field and the lock ensure exactly one manager is
        // created for this activity.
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
     * Called first in onCreate, so the holders exist before the view model is first requested.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
