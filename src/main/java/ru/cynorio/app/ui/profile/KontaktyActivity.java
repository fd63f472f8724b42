/*
 * Hilt-backed activity that shows contact rows and a links list from KontaktyViewModel, and opens
 * text dialogs for editing them. onCreate inflates activity_kontakty and looks up twelve views; if
 * one is absent, it passes that view's name to ErrorReporter.fail. Otherwise it packs the views
 * into a KontaktyBinding, attaches six ProfileClickListener instances and four KontaktyObserver
 * instances, then launches a coroutine in the view model's scope. showEditDialog and
 * showLinkDialog each build a one-field dialog and hand its EditText to an EditDialogListener for
 * the save button. The component manager is created lazily under a lock, and its saved-state
 * holders are set up at creation and cleared in onDestroy.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.Checks;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.CoroutineLauncher;
import unnamed.EditDialogListener;
import unnamed.ErrorReporter;
import unnamed.KontaktyBinding;
import unnamed.KontaktyObserver;
import unnamed.KontaktyViewModelProducer;
import unnamed.MultiStepCoroutine;
import unnamed.ProfileClickListener;
import unnamed.KontaktyViewModel;
import unnamed.Strings;

/**
 * Implementing GeneratedComponentManagerHolder lets Hilt reach this activity's component through
 * generatedComponent(), which is backed by componentManager().
 */
public final class KontaktyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager() first runs. It is volatile so that a thread which sees it
     * non-null also sees the fully built manager, which the double-checked locking there depends
     * on.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate has found every required view. Each later read goes through a null check
     * that reports through Strings.throwUninitialized.
     */
    public KontaktyBinding binding;
    /**
     * Guards only the one-time creation of componentManager. Once the field is set, the outer
     * check in componentManager() skips the lock.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The KontaktyViewModel is resolved lazily on the first getViewModel() call, not when the
     * activity is constructed.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(ClassReference.of(KontaktyViewModel.class), new KontaktyViewModelProducer(this, (byte) 1), new KontaktyViewModelProducer(this, (byte) 0), new KontaktyViewModelProducer(this, (byte) 2));

    /**
     * The listener is registered in the constructor because androidx calls context-available
     * listeners before onCreate, so registering it any later would miss that callback.
     */
    public KontaktyActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 16));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models requested through
        // this activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and sets up the saved-state holders before anything else, in
        // particular before getViewModel first resolves the view model further down.
        createWithSavedStateHolders(savedInstanceState);
        // Inflated with no parent and not attached. setContentView attaches the root only after
        // all lookups succeed.
        View root = getLayoutInflater().inflate(R.layout.activity_kontakty, null, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null it already names that view. For example, if ll_links_container is absent, the chain
        // stops there and the error message carries that id's resource name.
        int missingId = R.id.btn_add_contact_link;
        TextView addLinkButton = ViewBindings.findChildViewById(root, R.id.btn_add_contact_link);
        if (addLinkButton != null) {
            missingId = R.id.ll_links_container;
            LinearLayout linksContainer = ViewBindings.findChildViewById(root, R.id.ll_links_container);
            if (linksContainer != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.row_email;
                    LinearLayout addressRow = ViewBindings.findChildViewById(root, R.id.row_email);
                    if (addressRow != null) {
                        missingId = R.id.row_address;
                        LinearLayout cityRow = ViewBindings.findChildViewById(root, R.id.row_address);
                        if (cityRow != null) {
                            missingId = R.id.row_city;
                            LinearLayout emailRow = ViewBindings.findChildViewById(root, R.id.row_city);
                            if (emailRow != null) {
                                missingId = R.id.row_phone;
                                LinearLayout phoneRow = ViewBindings.findChildViewById(root, R.id.row_phone);
                                if (phoneRow != null) {
                                    missingId = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.tv_address;
                                        TextView addressText = ViewBindings.findChildViewById(root, R.id.tv_address);
                                        if (addressText != null) {
                                            missingId = R.id.tv_email;
                                            TextView cityText = ViewBindings.findChildViewById(root, R.id.tv_email);
                                            if (cityText != null) {
                                                missingId = R.id.tv_city;
                                                TextView emailText = ViewBindings.findChildViewById(root, R.id.tv_city);
                                                if (emailText != null) {
                                                    // Unlike the earlier lookups, missingId becomes
                                                    // tv_phone only after this lookup fails, in the else
                                                    // path below. The id reported is the same either
                                                    // way.
                                                    TextView phoneText = ViewBindings.findChildViewById(root, R.id.tv_phone);
                                                    if (phoneText != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        // The binding starts empty and each found view is
                                                        // copied into its field, so every field is non-null
                                                        // once this block completes.
                                                        KontaktyBinding newBinding = new KontaktyBinding(0);
                                                        newBinding.addLinkButton = addLinkButton;
                                                        newBinding.linksContainer = linksContainer;
                                                        newBinding.progressBar = progressBar;
                                                        newBinding.addressRow = addressRow;
                                                        newBinding.cityRow = cityRow;
                                                        newBinding.emailRow = emailRow;
                                                        newBinding.phoneRow = phoneRow;
                                                        newBinding.toolbar = toolbar;
                                                        newBinding.addressText = addressText;
                                                        newBinding.cityText = cityText;
                                                        newBinding.emailText = emailText;
                                                        newBinding.phoneText = phoneText;
                                                        // binding is stored before setContentView and before
                                                        // any listener is attached, because everything below
                                                        // reads its views from this field.
                                                        this.binding = newBinding;
                                                        setContentView(rootLayout);
                                                        // Six listeners follow. Each is a
                                                        // ProfileClickListener on this activity and they
                                                        // differ only in the trailing byte: 0 for the
                                                        // toolbar's navigation icon, 1 to 4 for the four
                                                        // rows and 5 for the add-link button.
                                                        KontaktyBinding kontaktyBinding = this.binding;
                                                        // binding was assigned just above, so this branch
                                                        // cannot run here. If throwUninitialized ever
                                                        // returned, throw null would raise a
                                                        // NullPointerException, so control never passes the
                                                        // check with a null binding.
                                                        if (kontaktyBinding == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((MaterialToolbar) kontaktyBinding.toolbar)
                                                                .setNavigationOnClickListener(new ProfileClickListener(this, (byte) 0));
                                                        KontaktyBinding kontaktyBinding3 = this.binding;
                                                        if (kontaktyBinding3 == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) kontaktyBinding3.cityRow)
                                                                .setOnClickListener(new ProfileClickListener(this, (byte) 1));
                                                        KontaktyBinding kontaktyBinding4 = this.binding;
                                                        if (kontaktyBinding4 == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) kontaktyBinding4.addressRow)
                                                                .setOnClickListener(new ProfileClickListener(this, (byte) 2));
                                                        KontaktyBinding kontaktyBinding5 = this.binding;
                                                        if (kontaktyBinding5 == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) kontaktyBinding5.emailRow)
                                                                .setOnClickListener(new ProfileClickListener(this, (byte) 3));
                                                        KontaktyBinding kontaktyBinding6 = this.binding;
                                                        if (kontaktyBinding6 == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) kontaktyBinding6.phoneRow)
                                                                .setOnClickListener(new ProfileClickListener(this, (byte) 4));
                                                        KontaktyBinding kontaktyBinding7 = this.binding;
                                                        if (kontaktyBinding7 == null) {
                                                            Strings.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) kontaktyBinding7.addLinkButton)
                                                                .setOnClickListener(new ProfileClickListener(this, (byte) 5));
                                                        // Observers are tied to this activity's lifecycle,
                                                        // so LiveData delivers only while the activity is at
                                                        // least started and removes them on destroy. The
                                                        // trailing bytes 0 to 3 go with contacts, links,
                                                        // loading and message, in that order.
                                                        getViewModel().contacts.observe(this, new KontaktyObserver(this, (byte) 0));
                                                        getViewModel().links.observe(this, new KontaktyObserver(this, (byte) 1));
                                                        getViewModel().loading.observe(this, new KontaktyObserver(this, (byte) 2));
                                                        getViewModel().message.observe(this, new KontaktyObserver(this, (byte) 3));
                                                        KontaktyViewModel viewModel = getViewModel();
                                                        // No savedInstanceState check guards this launch, so
                                                        // the coroutine starts on every onCreate, recreation
                                                        // included.
                                                        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new MultiStepCoroutine(viewModel, null, (byte) 4), 3);
                                                        return;
                                                    }
                                                    missingId = R.id.tv_phone;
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
        // A required view is absent from the inflated layout
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with initSavedStateHandleHolders in createWithSavedStateHolders and releases the
        // holders when the activity is destroyed.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final KontaktyViewModel getViewModel() {
        // ViewModelLazy builds the view model on the first call and returns the same instance
        // afterwards, so the repeated calls in onCreate share one KontaktyViewModel.
        return (KontaktyViewModel) this.viewModel$delegate.getValue();
    }

    // Base onCreate followed by setup of the Hilt saved-state holders
    public final void createWithSavedStateHolders(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    /**
     * Opens a one-field dialog for a contact value. field picks the title and is passed on to the
     * save listener, and currentValue seeds the text.
     */
    public final void showEditDialog(String field, String currentValue) {
        String title;
        EditText editText = new EditText(this);
        editText.setText(Checks.areEqual(currentValue, "Указать") ? "" : currentValue);
        // Adds 40 pixels of padding on every side; setPadding takes raw pixels, not density-scaled
        // units.
        editText.setPadding(40, 40, 40, 40);
        // Only the four keys below get a specific title. For example, "gorod" gives "Город", while
        // an unrecognized key such as "site" falls through to "Изменить".
        switch (field) {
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
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        DialogParams params = dialogBuilder.params;
        params.title = title;
        params.view = editText;
        // The listener receives the EditText, this activity and the field key. showLinkDialog
        // builds the same listener type with a link id and byte 1.
        dialogBuilder.setPositiveButton("Сохранить", new EditDialogListener(editText, this, field, (byte) 0));
        dialogBuilder.setNegativeButton(null);
        dialogBuilder.show();
    }

    /**
     * Opens a dialog for adding or editing a link. A null linkId means a new link, and the id,
     * null or not, is passed on to the save listener.
     */
    public final void showLinkDialog(String linkId, String currentValue) {
        EditText editText = new EditText(this);
        // Unlike showEditDialog, there is no placeholder check, so currentValue is shown exactly.
        // The "example.com" hint appears only while the text is empty.
        editText.setText(currentValue);
        editText.setHint("example.com");
        editText.setPadding(40, 40, 40, 40);
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // For example, showLinkDialog(null, "") titles the dialog "Новая ссылка", while any
        // non-null id gives "Изменить ссылку".
        String title = linkId == null ? "Новая ссылка" : "Изменить ссылку";
        DialogParams params = dialogBuilder.params;
        params.title = title;
        params.view = editText;
        // The listener gets the EditText, this activity and linkId, which may be null, with
        // trailing byte 1.
        dialogBuilder.setPositiveButton("Сохранить", new EditDialogListener(editText, this, linkId, (byte) 1));
        dialogBuilder.setNegativeButton(null);
        dialogBuilder.show();
    }
}
