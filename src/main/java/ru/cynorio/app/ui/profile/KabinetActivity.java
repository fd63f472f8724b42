/*
 * Shows and edits a user profile screen: onCreate inflates activity_kabinet, looks up twenty-five
 * required child views by ID, wraps them in a ProfileBinding, attaches fourteen click listeners,
 * subscribes four observers to KabinetViewModel and then calls loadData. Hilt access goes through
 * componentManager, which creates one ActivityComponentManager on first use and serves
 * initOnCreate, generatedComponent and onDestroy. The view model comes from a ViewModelLazy built
 * in the constructor, which also registers an image picker launcher before the activity is
 * created. showEditDialog edits one text value in a dialog titled by its key, and its Save button
 * hands the EditText to a KabinetDialogListener.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.ProfileBinding;
import unnamed.BaseActivity;
import unnamed.KabinetViewModel;
import unnamed.CloseableUtils;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.ErrorReporter;
import unnamed.KabinetClickListener;
import unnamed.KabinetDialogListener;
import unnamed.KabinetViewModelProducer;
import unnamed.PickedImageCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ProfileObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

/**
 * Activity with an avatar, a logout action, a toolbar, rows for contact, company, password,
 * reviews, settings, support, about and privacy, and text views for the values, backed by
 * KabinetViewModel. It implements GeneratedComponentManagerHolder, so Hilt reaches its component
 * through componentManager.
 */
public final class KabinetActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set to 0 once in the static initializer and final after that; nothing in this class reads
     * it.
     */
    public static final int STABILITY;
    /**
     * Assigned only in onCreate after all twenty-five lookups succeed; if a view is missing it
     * stays null and no listeners or observers are attached.
     */
    public ProfileBinding binding;
    /**
     * Not assigned anywhere in this class; it stays null until code outside the class sets it.
     */
    public ImageLoader imageLoader;
    /**
     * Final and built once in the constructor, so every getViewModel call uses the same holder and
     * gets the same KabinetViewModel for the activity's lifetime.
     */
    public final ViewModelLazy viewModel;
    /**
     * Uses a GetContent contract, so launching it with a MIME type opens a content picker; the
     * picked Uri, or null when nothing is chosen, is delivered to the PickedImageCallback tagged
     * 9.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Volatile so a manager created under the lock is seen by threads that read the field without
     * the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Final monitor for the double-checked creation in componentManager, so every thread locks the
     * same object.
     */
    public final Object componentManagerLock;
    /**
     * Initialized to false in the constructor; this class does not read or change it afterwards.
     */
    public boolean injected;

    static {
        STABILITY = 0;
    }

    /**
     * Runs before onCreate, which is required for the result launcher registration; the view model
     * itself is not created here, only the lazy holder for it.
     */
    public KabinetActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener gets this activity and the tag 15; it runs once the activity's context is
        // available, before onCreate.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, (byte)15));
        // Passed as the third ViewModelLazy argument, which is the factory producer; the producers
        // tagged 1 and 2 fill the store and creation extras slots.
        KabinetViewModelProducer factoryProducer = new KabinetViewModelProducer(this, (byte)0);
        // Only producers are stored here. The KabinetViewModel itself is obtained through
        // viewModel.getValue in getViewModel.
        this.viewModel = new ViewModelLazy(ClassReference.of(KabinetViewModel.class), new KabinetViewModelProducer(this, (byte)1), factoryProducer, new KabinetViewModelProducer(this, (byte)2));
        ActivityResultContracts.GetContent launcher = new ActivityResultContracts.GetContent();
        // Registration returns the launcher right away; the callback fires only after a later
        // launch call and the user's choice in the picker.
        this.resultLauncher = this.registerForActivityResult(new PickedImageCallback(this, (byte)9), launcher);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default factory, so view models asked for
        // through the default factory can be built by Hilt, with the superclass factory as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager, so this can be the call that first creates the manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must precede inflation: it runs the superclass onCreate and prepares the saved state
        // holders before the view model is reached below.
        this.initOnCreate(savedInstanceState);
        // No parent and attachToRoot false, so the returned view is the layout root itself, which
        // becomes the content view only after every lookup succeeds.
        View view = this.getLayoutInflater().inflate(R.layout.activity_kabinet, null, false);
        // Before each lookup, missingId is set to the ID about to be looked up. When a lookup
        // returns null, control falls through to the report below with missingId naming the first
        // absent view. For example, if R.id.iv_avatar_edit is found but R.id.btn_logout is not, the
        // report uses R.id.btn_logout.
        int missingId = R.id.iv_avatar_edit;
        ImageView avatarEditIcon = ViewBindings.findChildViewById(view, R.id.iv_avatar_edit);
        if (avatarEditIcon != null) {
            missingId = R.id.btn_logout;
            TextView logoutText = ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (logoutText != null) {
                missingId = R.id.iv_avatar;
                ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, R.id.iv_avatar);
                if (avatarImage != null) {
                    missingId = R.id.ll_avtobiografiya;
                    // avtobiografiyaRow and the next row names are used as they stand; each holds
                    // whichever view its ID lookup returns.
                    LinearLayout avtobiografiyaRow = ViewBindings.findChildViewById(view, R.id.ll_avtobiografiya);
                    if (avtobiografiyaRow != null) {
                        missingId = R.id.ll_bezopasnost;
                        LinearLayout bezopasnostRow = ViewBindings.findChildViewById(view, R.id.ll_bezopasnost);
                        if (bezopasnostRow != null) {
                            missingId = R.id.ll_files;
                            LinearLayout filesRow = ViewBindings.findChildViewById(view, R.id.ll_files);
                            if (filesRow != null) {
                                missingId = R.id.ll_kompany;
                                LinearLayout kompanyRow = ViewBindings.findChildViewById(view, R.id.ll_kompany);
                                if (kompanyRow != null) {
                                    missingId = R.id.ll_kontakty;
                                    LinearLayout kontaktyRow = ViewBindings.findChildViewById(view, R.id.ll_kontakty);
                                    if (kontaktyRow != null) {
                                        missingId = R.id.ll_privacy;
                                        // privacyLinkRow holds the view with R.id.ll_privacy,
                                        // which later gets the click listener tagged 5.
                                        LinearLayout privacyLinkRow = ViewBindings.findChildViewById(view, R.id.ll_privacy);
                                        if (privacyLinkRow != null) {
                                            missingId = R.id.ll_verification;
                                            LinearLayout verificationRow = ViewBindings.findChildViewById(view, R.id.ll_verification);
                                            if (verificationRow != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.row_email;
                                                    // The ID alone decides which view each local holds:
                                                    // addressEditRow holds R.id.row_email, cityEditRow
                                                    // holds R.id.row_address and emailEditRow holds
                                                    // R.id.row_city, while phoneEditRow holds
                                                    // R.id.row_phone.
                                                    LinearLayout addressEditRow = ViewBindings.findChildViewById(view, R.id.row_email);
                                                    if (addressEditRow != null) {
                                                        missingId = R.id.row_address;
                                                        LinearLayout cityEditRow = ViewBindings.findChildViewById(view, R.id.row_address);
                                                        if (cityEditRow != null) {
                                                            missingId = R.id.row_city;
                                                            LinearLayout emailEditRow = ViewBindings.findChildViewById(view, R.id.row_city);
                                                            if (emailEditRow != null) {
                                                                missingId = R.id.row_phone;
                                                                LinearLayout phoneEditRow = ViewBindings.findChildViewById(view, R.id.row_phone);
                                                                if (phoneEditRow != null) {
                                                                    missingId = R.id.toolbar;
                                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        missingId = R.id.tv_address;
                                                                        TextView addressText = ViewBindings.findChildViewById(view, R.id.tv_address);
                                                                        if (addressText != null) {
                                                                            missingId = R.id.tv_birth_date;
                                                                            TextView birthDateText = ViewBindings.findChildViewById(view, R.id.tv_birth_date);
                                                                            if (birthDateText != null) {
                                                                                missingId = R.id.tv_email;
                                                                                // Here too the local names do not match the IDs:
                                                                                // cityText holds R.id.tv_email, emailText
                                                                                // R.id.tv_city, nameText R.id.tv_login and
                                                                                // genderText R.id.tv_fio.
                                                                                TextView cityText = ViewBindings.findChildViewById(view, R.id.tv_email);
                                                                                if (cityText != null) {
                                                                                    missingId = R.id.tv_city;
                                                                                    TextView emailText = ViewBindings.findChildViewById(view, R.id.tv_city);
                                                                                    if (emailText != null) {
                                                                                        missingId = R.id.tv_login;
                                                                                        TextView nameText = ViewBindings.findChildViewById(view, R.id.tv_login);
                                                                                        if (nameText != null) {
                                                                                            missingId = R.id.tv_fio;
                                                                                            TextView genderText = ViewBindings.findChildViewById(view, R.id.tv_fio);
                                                                                            if (genderText != null) {
                                                                                                missingId = R.id.tv_kabinet_text_1;
                                                                                                // loginText and aboutText hold
                                                                                                // R.id.tv_kabinet_text_1 and R.id.tv_kabinet_text_2,
                                                                                                // which are the last lookups before tv_phone.
                                                                                                TextView loginText = ViewBindings.findChildViewById(view, R.id.tv_kabinet_text_1);
                                                                                                if (loginText != null) {
                                                                                                    missingId = R.id.tv_kabinet_text_2;
                                                                                                    TextView aboutText = ViewBindings.findChildViewById(view, R.id.tv_kabinet_text_2);
                                                                                                    if (aboutText != null) {
                                                                                                        missingId = R.id.tv_phone;
                                                                                                        TextView phoneText = ViewBindings.findChildViewById(view, R.id.tv_phone);
                                                                                                        if (phoneText != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // a view; the cast throws ClassCastException if the
                                                                                                            // layout root is not a ConstraintLayout.
                                                                                                            ConstraintLayout root = (ConstraintLayout)view;
                                                                                                            // The binding takes the root followed by the
                                                                                                            // twenty-five views in lookup order.
                                                                                                            this.binding = new ProfileBinding(root, avatarEditIcon, logoutText, avatarImage, avtobiografiyaRow, bezopasnostRow, filesRow, kompanyRow, kontaktyRow, privacyLinkRow, verificationRow, progressBar, addressEditRow, cityEditRow, emailEditRow, phoneEditRow, toolbar, addressText, birthDateText, cityText, emailText, nameText, genderText, loginText, aboutText, phoneText);
                                                                                                            // Set only after the binding exists, so a missing
                                                                                                            // view leaves the activity without this layout.
                                                                                                            this.setContentView(root);
                                                                                                            // Before each listener attachment below, binding is
                                                                                                            // read again and checked for null; each
                                                                                                            // throwUninitialized branch runs only when its check
                                                                                                            // fails.
                                                                                                            ProfileBinding currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                // Each of the fourteen listeners is a
                                                                                                                // KabinetClickListener built with this activity and
                                                                                                                // its own byte tag; the toolbar navigation gets 0
                                                                                                                // and the avatar edit icon gets 2, while the avatar
                                                                                                                // image itself gets no listener.
                                                                                                                currentBinding.toolbar.setNavigationOnClickListener(new KabinetClickListener(this, (byte)0));
                                                                                                                currentBinding = this.binding;
                                                                                                                if (currentBinding != null) {
                                                                                                                    currentBinding.avatarEditIcon.setOnClickListener(new KabinetClickListener(this, (byte)2));
                                                                                                                    currentBinding = this.binding;
                                                                                                                    if (currentBinding != null) {
                                                                                                                        // Tags 3 to 9 go, in order, to the kontakty,
                                                                                                                        // avtobiografiya, privacy, bezopasnost, kompany,
                                                                                                                        // verification and files rows.
                                                                                                                        currentBinding.kontaktyRow.setOnClickListener(new KabinetClickListener(this, (byte)3));
                                                                                                                        currentBinding = this.binding;
                                                                                                                        if (currentBinding != null) {
                                                                                                                            currentBinding.avtobiografiyaRow.setOnClickListener(new KabinetClickListener(this, (byte)4));
                                                                                                                            currentBinding = this.binding;
                                                                                                                            if (currentBinding != null) {
                                                                                                                                currentBinding.privacyLinkRow.setOnClickListener(new KabinetClickListener(this, (byte)5));
                                                                                                                                currentBinding = this.binding;
                                                                                                                                if (currentBinding != null) {
                                                                                                                                    currentBinding.bezopasnostRow.setOnClickListener(new KabinetClickListener(this, (byte)6));
                                                                                                                                    currentBinding = this.binding;
                                                                                                                                    if (currentBinding != null) {
                                                                                                                                        currentBinding.kompanyRow.setOnClickListener(new KabinetClickListener(this, (byte)7));
                                                                                                                                        currentBinding = this.binding;
                                                                                                                                        if (currentBinding != null) {
                                                                                                                                            currentBinding.verificationRow.setOnClickListener(new KabinetClickListener(this, (byte)8));
                                                                                                                                            currentBinding = this.binding;
                                                                                                                                            if (currentBinding != null) {
                                                                                                                                                currentBinding.filesRow.setOnClickListener(new KabinetClickListener(this, (byte)9));
                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                if (currentBinding != null) {
                                                                                                                                                    // Tags 10 to 13 go to the rows held in emailEditRow,
                                                                                                                                                    // phoneEditRow, cityEditRow and addressEditRow,
                                                                                                                                                    // whose views come from R.id.row_city,
                                                                                                                                                    // R.id.row_phone, R.id.row_address and
                                                                                                                                                    // R.id.row_email.
                                                                                                                                                    currentBinding.emailEditRow.setOnClickListener(new KabinetClickListener(this, (byte)10));
                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                    if (currentBinding != null) {
                                                                                                                                                        currentBinding.phoneEditRow.setOnClickListener(new KabinetClickListener(this, (byte)11));
                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                        if (currentBinding != null) {
                                                                                                                                                            currentBinding.cityEditRow.setOnClickListener(new KabinetClickListener(this, (byte)12));
                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                            if (currentBinding != null) {
                                                                                                                                                                currentBinding.addressEditRow.setOnClickListener(new KabinetClickListener(this, (byte)13));
                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                if (currentBinding != null) {
                                                                                                                                                                    // The logout text is wired last but gets tag 1, so
                                                                                                                                                                    // the tags do not follow attachment order.
                                                                                                                                                                    currentBinding.logoutText.setOnClickListener(new KabinetClickListener(this, (byte)1));
                                                                                                                                                                    // The four observers use this activity as lifecycle
                                                                                                                                                                    // owner and are tagged 0 to 3 in attachment order:
                                                                                                                                                                    // loading, message, save, profile.
                                                                                                                                                                    this.getViewModel().loading.observe(this, new ProfileObserver(this, (byte)0));
                                                                                                                                                                    this.getViewModel().message.observe(this, new ProfileObserver(this, (byte)1));
                                                                                                                                                                    this.getViewModel().save.observe(this, new ProfileObserver(this, (byte)2));
                                                                                                                                                                    this.getViewModel().profile.observe(this, new ProfileObserver(this, (byte)3));
                                                                                                                                                                    // Called only after every observer is attached, so
                                                                                                                                                                    // the values it updates already have their
                                                                                                                                                                    // observers.
                                                                                                                                                                    this.getViewModel().loadData();
                                                                                                                                                                    // Returning here keeps the success path away from
                                                                                                                                                                    // the missing-view report below.
                                                                                                                                                                    return;
                                                                                                                                                                }

                                                                                                                                                                CloseableUtils.throwUninitialized("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            CloseableUtils.throwUninitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        CloseableUtils.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    CloseableUtils.throwUninitialized("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }

                                                                                                                                                CloseableUtils.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            CloseableUtils.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        CloseableUtils.throwUninitialized("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    CloseableUtils.throwUninitialized("binding");
                                                                                                                                    throw null;
                                                                                                                                }

                                                                                                                                CloseableUtils.throwUninitialized("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            CloseableUtils.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        CloseableUtils.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }

                                                                                                                    CloseableUtils.throwUninitialized("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                CloseableUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            CloseableUtils.throwUninitialized("binding");
                                                                                                            throw null;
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

        // Reached only after a null lookup; missingId still holds the ID that failed, and
        // getResourceName gives its full name of the form package:id/entry, for example one ending
        // in btn_logout when only the logout view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        // If report returns, onCreate finishes here with binding null, no content view and nothing
        // attached or observed.
        ErrorReporter.report("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroy() {
        // The superclass onDestroy runs first, then the saved state holders set up in initOnCreate
        // are cleared.
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists; the check repeated
        // under the lock stops two threads that both saw null from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * The cast holds because the lazy holder was built for KabinetViewModel in the constructor.
     */
    public final KabinetViewModel getViewModel() {
        // The first call makes ViewModelLazy fetch or create the view model through the producers
        // and cache it; later calls, including the four in onCreate, return that cached instance.
        return (KabinetViewModel)this.viewModel.getValue();
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        // The framework onCreate runs before initSavedStateHandleHolders; onCreate calls this
        // method first.
        super.onCreate(savedInstanceState);
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Opens a one-field dialog prefilled with currentValue, titled by key.
     */
    public final void showEditDialog(String key, String currentValue) {
        EditText edit = new EditText(this);
        // Unlike the company screen, there is no dash placeholder check here: currentValue is
        // shown exactly as passed.
        edit.setText(currentValue);
        // The padding is 40 pixels on each side, since setPadding takes pixels.
        edit.setPadding(40, 40, 40, 40);
        String title;
        // A switch on a String throws NullPointerException when key is null; "PochtaEmail" gives
        // E-mail, "Telephon" gives Телефон (Phone), "adres" gives Адрес (Address), "gorod" gives
        // Город (City), and any other key, such as "fio", gives Изменить (Edit).
        switch (key) {
            case "PochtaEmail":
                title = "E-mail";
                break;
            case "Telephon":
                title = "Телефон";
                break;
            case "adres":
                title = "Адрес";
                break;
            case "gorod":
                title = "Город";
                break;
            default:
                title = "Изменить";
                break;
        }

        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = title;
        params.view = edit;
        // The listener gets the EditText, this activity, key and the tag 1, so it can read the
        // typed text only when Save is pressed rather than when the dialog opens.
        builder.setPositiveButton("Сохранить", new KabinetDialogListener(edit, this, key, (byte)1));
        builder.setNegativeButton(null);
        builder.show();
    }
}
