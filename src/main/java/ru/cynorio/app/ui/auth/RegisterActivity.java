/*
 * Runs the registration screen. onCreate inflates activity_register and looks up each required
 * child view in a fixed order, then stores the views it keeps in a RegisterBinding. It then wires
 * text watchers, click listeners and view-model observers back to this activity. Screen state
 * lives in a RegisterViewModel created lazily through Hilt's activity factory, and setGender
 * writes the chosen gender into it and recolors the two gender options. Four result launchers
 * exist from construction on, and captureAvatar launches the take-picture one with a cache-file
 * Uri it also keeps in avatarUri. The Hilt component manager is made on first use; initBase sets
 * up its saved-state holders and onDestroy clears them.
 */
package ru.cynorio.app.ui.auth;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;

import ru.cynorio.app.R;

import unnamed.ClassReference;
import unnamed.ComponentBaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.ErrorReporter;
import unnamed.FieldTextWatcher;
import unnamed.RegisterViewModel;
import unnamed.ObserverAdapter;
import unnamed.PermissionLauncher;
import unnamed.RegisterActivityCallback;
import unnamed.RegisterBinding;
import unnamed.RegisterClickListener;
import unnamed.RegisterFieldAction;
import unnamed.RegisterTextWatcher;
import unnamed.RegisterViewModelProducer;
import unnamed.Strings;

/**
 * Registration screen. It inflates one layout, checks that every required view exists and keeps
 * them in a RegisterBinding. It then attaches listeners and RegisterViewModel observers. It also holds
 * four result launchers and the target Uri of the latest camera capture.
 */
public final class RegisterActivity extends ComponentBaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Created lazily by componentManager(). Being volatile, a thread that reads it as non-null
     * also sees the fully constructed manager, which the double-checked creation below relies on.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null until onCreate has found every required view. Every later use reads it through a
     * null check that calls Strings.throwUninitialized, so any use before that point fails at
     * once.
     */
    public RegisterBinding binding;
    /**
     * Uri of the most recent camera target. It is set by captureAvatar just before the
     * take-picture launcher starts, and each call replaces the previous value.
     */
    public Uri avatarUri;
    /**
     * Monitor used only by componentManager() to serialize creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Holds the RegisterViewModel. Nothing is created until getViewModel first calls getValue, and
     * later calls get the same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * The four launchers are final and assigned in the constructor. Each pairs a new
     * PermissionLauncher contract with a RegisterActivityCallback tagged 0 to 3 in order. Of them,
     * only takePictureLauncher is launched by code in this class.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher takePictureLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;
    public final ActivityResultLauncher setPinLauncher;

    static {
        STABILITY = 0;
    }

    /**
     * Everything here runs before onCreate. The context-available listener, the lazy view-model
     * holder and all four result launchers already exist when onCreate attaches click listeners.
     */
    public RegisterActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 26));
        RegisterViewModelProducer extrasSupplier = new RegisterViewModelProducer(this, (byte) 0);
        // By ViewModelLazy's parameter order (class, store, factory, extras), producer tag 1
        // supplies the store. The producer held in extrasSupplier (tag 0) fills the factory slot,
        // and tag 2 supplies the creation extras.
        viewModel = new ViewModelLazy(ClassReference.of(RegisterViewModel.class), new RegisterViewModelProducer(this, (byte) 1),
                extrasSupplier, new RegisterViewModelProducer(this, (byte) 2));
        PermissionLauncher pickImageContract = new PermissionLauncher((byte) 1);
        // Each contract object is built on the line before its launcher, so every launcher gets
        // its own contract instance rather than a shared one.
        pickImageLauncher = registerLauncher(new RegisterActivityCallback(this, (byte) 0), pickImageContract);
        PermissionLauncher takePictureContract = new PermissionLauncher((byte) 5);
        takePictureLauncher = registerLauncher(new RegisterActivityCallback(this, (byte) 1), takePictureContract);
        PermissionLauncher requestPermissionContract = new PermissionLauncher((byte) 3);
        requestPermissionLauncher = registerLauncher(new RegisterActivityCallback(this, (byte) 2), requestPermissionContract);
        PermissionLauncher activityResultContract = new PermissionLauncher((byte) 4);
        setPinLauncher = registerLauncher(new RegisterActivityCallback(this, (byte) 3), activityResultContract);
    }

    /**
     * Wraps the superclass default factory in Hilt's activity factory. View models requested
     * through this activity can then be built by Hilt, with the superclass factory passed in as
     * the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Obtains the component through componentManager(), so the manager is created here if
        // nothing has asked for it yet.
        return componentManager().generatedComponent();
    }

    /**
     * Builds the whole screen in one pass. If any required view is absent, the nested checks fall
     * through to the error report at the end, and no binding, content view, listener or observer
     * is set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // initBase runs the superclass onCreate and initializes Hilt's saved-state holders. It is
        // called first, so the activity base is created before any view or view-model work below.
        initBase(bundle);
        // Inflated with no parent and attachToRoot false, so the view comes back detached. It
        // becomes the screen only through setContentView, once every lookup has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.btn_camera;
        // missingId is reassigned just before each lookup, so when a lookup returns null it still
        // names that view. For example, if btn_gallery is absent, the chain stops right after
        // btn_register_finish is found and missingId holds R.id.btn_gallery. A view that exists
        // but has a different type fails the assignment cast with ClassCastException instead of
        // reaching the missing-view report.
        Button cameraButton = ViewBindings.findChildViewById(view, R.id.btn_camera);
        if (cameraButton != null) {
            missingId = R.id.btn_female;
            // btn_female and btn_male are typed as TextView, not Button. Below they only receive
            // click listeners and text colors from setGender.
            TextView femaleOption = ViewBindings.findChildViewById(view, R.id.btn_female);
            if (femaleOption != null) {
                missingId = R.id.btn_register_back;
                Button backButton = ViewBindings.findChildViewById(view, R.id.btn_register_back);
                if (backButton != null) {
                    missingId = R.id.btn_register_finish;
                    Button finishButton = ViewBindings.findChildViewById(view, R.id.btn_register_finish);
                    if (finishButton != null) {
                        missingId = R.id.btn_gallery;
                        Button galleryButton = ViewBindings.findChildViewById(view, R.id.btn_gallery);
                        if (galleryButton != null) {
                            missingId = R.id.btn_submit;
                            Button submitButton = ViewBindings.findChildViewById(view, R.id.btn_submit);
                            if (submitButton != null) {
                                missingId = R.id.btn_male;
                                TextView maleOption = ViewBindings.findChildViewById(view, R.id.btn_male);
                                if (maleOption != null) {
                                    missingId = R.id.btn_next;
                                    Button nextButton = ViewBindings.findChildViewById(view, R.id.btn_next);
                                    if (nextButton != null) {
                                        missingId = R.id.et_birth_date;
                                        // The EditText lookups run in layout-independent order:
                                        // birth date, email, the three name parts interleaved with
                                        // city, then code, login, password, confirmation and
                                        // phone.
                                        EditText birthDateInput = ViewBindings.findChildViewById(view, R.id.et_birth_date);
                                        if (birthDateInput != null) {
                                            missingId = R.id.et_email;
                                            EditText emailInput = ViewBindings.findChildViewById(view, R.id.et_email);
                                            if (emailInput != null) {
                                                missingId = R.id.et_familiya;
                                                EditText lastNameInput = ViewBindings.findChildViewById(view, R.id.et_familiya);
                                                if (lastNameInput != null) {
                                                    missingId = R.id.et_gorod;
                                                    EditText cityInput = ViewBindings.findChildViewById(view, R.id.et_gorod);
                                                    if (cityInput != null) {
                                                        missingId = R.id.et_imya;
                                                        EditText firstNameInput = ViewBindings.findChildViewById(view, R.id.et_imya);
                                                        if (firstNameInput != null) {
                                                            missingId = R.id.et_code;
                                                            EditText codeInput = ViewBindings.findChildViewById(view, R.id.et_code);
                                                            if (codeInput != null) {
                                                                missingId = R.id.et_login;
                                                                EditText loginInput = ViewBindings.findChildViewById(view, R.id.et_login);
                                                                if (loginInput != null) {
                                                                    missingId = R.id.et_otchestvo;
                                                                    EditText patronymicInput = ViewBindings.findChildViewById(view, R.id.et_otchestvo);
                                                                    if (patronymicInput != null) {
                                                                        missingId = R.id.et_password;
                                                                        EditText passwordInput = (EditText) ViewBindings.findChildViewById(view,
                                                                                R.id.et_password);
                                                                        if (passwordInput != null) {
                                                                            missingId = R.id.et_password_confirm;
                                                                            EditText confirmPasswordInput = (EditText) ViewBindings.findChildViewById(view,
                                                                                    R.id.et_password_confirm);
                                                                            if (confirmPasswordInput != null) {
                                                                                missingId = R.id.et_register_extra_1;
                                                                                // et_register_extra_1 and et_register_extra_2 must
                                                                                // be present for the screen to build, but neither is
                                                                                // kept: the result is only compared with null and
                                                                                // not passed to RegisterBinding.
                                                                                if (ViewBindings.findChildViewById(view, R.id.et_register_extra_1) != null) {
                                                                                    missingId = R.id.et_register_extra_2;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.et_register_extra_2) != null) {
                                                                                        missingId = R.id.et_phone;
                                                                                        EditText phoneInput = (EditText) ViewBindings.findChildViewById(view,
                                                                                                R.id.et_phone);
                                                                                        if (phoneInput != null) {
                                                                                            missingId = R.id.ll_register_main;
                                                                                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.ll_register_main);
                                                                                            if (mainLayout != null) {
                                                                                                missingId = R.id.scroll_register;
                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.scroll_register);
                                                                                                if (scrollView != null) {
                                                                                                missingId = R.id.ll_register_fields;
                                                                                                LinearLayout smsCodeLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        R.id.ll_register_fields);
                                                                                                if (smsCodeLayout != null) {
                                                                                                missingId = R.id.ll_register_step;
                                                                                                // ll_register_step is likewise only required to
                                                                                                // exist and is not stored in the binding.
                                                                                                if (ViewBindings.findChildViewById(view, R.id.ll_register_step)
                                                                                                        != null) {
                                                                                                missingId = R.id.ll_actions;
                                                                                                LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        R.id.ll_actions);
                                                                                                if (loginLayout != null) {
                                                                                                missingId = R.id.iv_avatar;
                                                                                                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.iv_avatar);
                                                                                                if (avatarImage != null) {
                                                                                                missingId = R.id.ll_register_step_2;
                                                                                                // ll_register_step_2 and ll_register_step_3 are,
                                                                                                // like ll_register_step, required but not kept.
                                                                                                if (ViewBindings.findChildViewById(view, R.id.ll_register_step_2)
                                                                                                        != null) {
                                                                                                missingId = R.id.ll_register_step_3;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.ll_register_step_3)
                                                                                                        != null) {
                                                                                                missingId = R.id.progressBar;
                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                                                                        R.id.progressBar);
                                                                                                if (progressBar != null) {
                                                                                                missingId = R.id.tv_header;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_header);
                                                                                                if (titleText != null) {
                                                                                                // The layout's root must be a ConstraintLayout. Any
                                                                                                // other root type makes this cast throw
                                                                                                // ClassCastException after all lookups have passed.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                // After the root come 26 views, in the same order
                                                                                                // they were looked up, with the five presence-only
                                                                                                // views left out. The order must match
                                                                                                // RegisterBinding's constructor, or views would land
                                                                                                // in the wrong fields.
                                                                                                binding = new RegisterBinding(rootLayout,
                                                                                                        cameraButton, femaleOption, backButton, finishButton,
                                                                                                        galleryButton, submitButton, maleOption, nextButton, birthDateInput,
                                                                                                        emailInput, lastNameInput, cityInput, firstNameInput, codeInput,
                                                                                                        loginInput, patronymicInput, passwordInput, confirmPasswordInput, phoneInput,
                                                                                                        mainLayout, scrollView, smsCodeLayout, loginLayout, avatarImage,
                                                                                                        progressBar, titleText);
                                                                                                // The content view is set only here, after the
                                                                                                // binding exists, so the screen never shows a layout
                                                                                                // that failed a lookup.
                                                                                                setContentView(rootLayout);
                                                                                                RegisterBinding currentBinding = binding;
                                                                                                // Each wiring step re-reads binding. On this path it
                                                                                                // was just assigned, so the check passes. If
                                                                                                // throwUninitialized ever returned, the following
                                                                                                // throw null would still raise a
                                                                                                // NullPointerException, so execution never continues
                                                                                                // with a null binding.
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The name, city, phone and email inputs each get a
                                                                                                // FieldTextWatcher around a RegisterFieldAction with
                                                                                                // its own tag. Across this method,
                                                                                                // RegisterFieldAction tags 0 to 14 are each used
                                                                                                // exactly once: ten for input watchers (10 to 14, 0,
                                                                                                // then 6 to 9) and 1 to 5 for the view-model
                                                                                                // observers.
                                                                                                currentBinding.firstNameInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 10), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.lastNameInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 11), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.patronymicInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 12), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.cityInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 13), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.phoneInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 14), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.emailInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 0), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // birthDateInput is the only input using a
                                                                                                // RegisterTextWatcher rather than a
                                                                                                // FieldTextWatcher.
                                                                                                currentBinding.birthDateInput.addTextChangedListener(new RegisterTextWatcher(this,
                                                                                                        (byte) 2));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // RegisterClickListener tags 0 to 7 are each used
                                                                                                // once in this method. Male is 0, female 1, gallery
                                                                                                // 2, camera 3, back 4, next 5, submit 6 and finish
                                                                                                // 7.
                                                                                                currentBinding.maleOption.setOnClickListener(new RegisterClickListener(this, (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.femaleOption.setOnClickListener(new RegisterClickListener(this, (byte) 1));
                                                                                                // Sets the default gender and the matching initial
                                                                                                // text colors. This must run after binding is
                                                                                                // assigned, since setGender reads it. It is also the
                                                                                                // first getViewModel call in onCreate, so the
                                                                                                // RegisterViewModel is created here.
                                                                                                setGender("male");
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.galleryButton.setOnClickListener(new RegisterClickListener(this, (byte) 2));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.cameraButton.setOnClickListener(new RegisterClickListener(this, (byte) 3));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The finish button is wired here, before the code
                                                                                                // input's watcher. The next and submit buttons
                                                                                                // follow further down among the credential inputs.
                                                                                                currentBinding.finishButton.setOnClickListener(new RegisterClickListener(this, (byte) 7));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The code input gets RegisterFieldAction tag 6,
                                                                                                // followed by login (7), password (8) and
                                                                                                // confirmation (9) below.
                                                                                                currentBinding.codeInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 6), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.nextButton.setOnClickListener(new RegisterClickListener(this, (byte) 5));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.loginInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 7), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.passwordInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 8), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.confirmPasswordInput.addTextChangedListener(new FieldTextWatcher(new RegisterFieldAction(this, (byte) 9), (byte) 0));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                currentBinding.submitButton.setOnClickListener(new RegisterClickListener(this, (byte) 6));
                                                                                                // Five view-model values are observed with this
                                                                                                // activity passed as the owner. Each observer is an
                                                                                                // ObserverAdapter with tag 2 wrapping a
                                                                                                // RegisterFieldAction tagged 1 to 5, in the order
                                                                                                // form, loadingData, errorRef, resultRef, validRef.
                                                                                                getViewModel().form.observe(this, new ObserverAdapter(new RegisterFieldAction(this, (byte) 1), (byte) 2));
                                                                                                getViewModel().loadingData.observe(this, new ObserverAdapter(new RegisterFieldAction(this, (byte) 2), (byte) 2));
                                                                                                getViewModel().errorRef.observe(this, new ObserverAdapter(new RegisterFieldAction(this, (byte) 3), (byte) 2));
                                                                                                getViewModel().resultRef.observe(this, new ObserverAdapter(new RegisterFieldAction(this, (byte) 4), (byte) 2));
                                                                                                getViewModel().validRef.observe(this, new ObserverAdapter(new RegisterFieldAction(this, (byte) 5), (byte) 2));
                                                                                                currentBinding = binding;
                                                                                                if (currentBinding == null) {
                                                                                                Strings.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The back button is wired last, after the
                                                                                                // observers. The return that follows skips the
                                                                                                // missing-view report below.
                                                                                                currentBinding.backButton.setOnClickListener(new RegisterClickListener(this, (byte) 4));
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the full
        // resource name in package:type/entry form, so the message names the exact view absent
        // from activity_register.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The superclass destroy work runs first. Then the saved-state holders that initBase
        // initialized are cleared.
        super.onDestroy();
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
                // while this one waited; without this second check two managers could be built.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Returns the single manager, whether it was created by this call or an earlier one.
        return componentManager;
    }

    /**
     * The cast holds because viewModel was built for RegisterViewModel.
     */
    public final RegisterViewModel getViewModel() {
        // getValue creates the view model on its first call, using the producers given in the
        // constructor, and returns the cached instance afterwards.
        return (RegisterViewModel) viewModel.getValue();
    }

    /**
     * Sets up one camera capture: a target path in the cache directory, a content Uri for it, and
     * the launch of the take-picture launcher.
     */
    public final void captureAvatar() {
        // Names a new JPEG in the cache directory; for example, currentTimeMillis returning 12345
        // gives avatar_12345.jpg. The File only names a path; nothing here creates it on disk.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile needs a FileProvider declared under the authority formed from the package
        // name plus ".fileprovider", with configured paths covering the cache directory. Otherwise
        // it throws IllegalArgumentException before avatarUri is touched.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        // Stored before launching, so the target Uri stays available after this method returns. A
        // second capture overwrites the first one's Uri.
        avatarUri = uri;
        takePictureLauncher.launch(uri);
    }

    /**
     * Pairs the superclass onCreate with Hilt's saved-state holder setup. onCreate calls this
     * before anything else, and onDestroy undoes the second step.
     */
    public final void initBase(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    /**
     * Writes the gender to the view model, then colors each option gray_light when it is the
     * chosen one and text_secondary otherwise. For example, "female" gives male text_secondary and
     * female gray_light, while a value matching neither, such as "other", leaves both
     * text_secondary. A null gender is stored, then throws NullPointerException at the first
     * equals call.
     */
    public final void setGender(String gender) {
        getViewModel().gender = gender;
        int activeColor = getColor(R.color.gray_light);
        int inactiveColor = getColor(R.color.text_secondary);
        RegisterBinding currentBinding = binding;
        if (currentBinding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        currentBinding.maleOption.setTextColor(gender.equals("male") ? activeColor : inactiveColor);
        currentBinding = binding;
        if (currentBinding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        // Written in negated form, but it picks the same colors as the male line: active only when
        // gender equals "female".
        currentBinding.femaleOption.setTextColor(!gender.equals("female") ? inactiveColor : activeColor);
    }
}
