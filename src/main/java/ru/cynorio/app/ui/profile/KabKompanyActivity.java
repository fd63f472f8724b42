/*
 * Shows and edits one company's profile: onCreate inflates activity_kab_kompany, looks up each
 * required child view by ID, wraps them in an ActivityKabKompanyBinding, attaches click listeners
 * and subscribes observers to six KabKompanyViewModel values, then asks the view model to refresh.
 * Hilt access runs through componentManager, which builds one ActivityComponentManager on first
 * use; initOnCreate, generatedComponent and onDestroy all go through it. The view model is reached
 * only through getViewModel, so the first call creates or fetches it and later calls return the
 * same instance. Edits go through showEditDialog for text values and showUrlDialog for links, each
 * handing its EditText to a KabKompanyDialogListener that runs when Save is pressed. The image
 * picker launcher is registered in the constructor, since result launchers must be registered
 * before the activity is created.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import coil.ImageLoader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.ActivityKabKompanyBinding;
import unnamed.BaseActivity;
import unnamed.CloseableUtils;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.FileUploadRepository;
import unnamed.ErrorReporter;
import unnamed.KabKompanyClickListener;
import unnamed.KabKompanyDialogListener;
import unnamed.KabKompanyViewModelProducer;
import unnamed.ContextAvailableListener;
import unnamed.PickedImageCallback;
import unnamed.KompanyLinksObserver;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ClassReference;
import unnamed.KabKompanyViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Activity with a logo image, upload and save buttons, four text rows, a links section and a
 * progress bar, backed by KabKompanyViewModel. It implements GeneratedComponentManagerHolder, so Hilt
 * reaches its component through componentManager.
 */
public final class KabKompanyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set to 0 once in the static initializer and final after that; nothing in this class reads
     * it.
     */
    public static final int STABILITY;
    /**
     * Assigned only in onCreate, and only after every view lookup succeeds; when a view is missing
     * it stays null and nothing is wired to it.
     */
    public ActivityKabKompanyBinding binding;
    /**
     * Not assigned anywhere in this class, so it keeps its default null until code outside the
     * class sets it.
     */
    public ImageLoader imageLoader;
    /**
     * Final and set once in the constructor, so every getViewModel call goes through this same
     * holder and receives the same instance for the activity's lifetime.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as an empty string rather than null; this class never reassigns it, so any other
     * value comes from code outside the class.
     */
    public String kompanyId;
    /**
     * Not assigned in this class; it stays null until something outside sets it.
     */
    public FileUploadRepository uploadRepo;
    /**
     * Registered in the constructor with a GetContent contract, so launching it opens a content
     * picker and the chosen Uri, or null when the user backs out, goes to the PickedImageCallback.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Volatile so a manager built under the lock in componentManager is visible to threads that
     * read the field without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Shared monitor for the double-checked creation in componentManager; it is final, so every
     * thread synchronizes on the same object.
     */
    public final Object componentManagerLock;
    /**
     * Set to false in the constructor; this class neither reads it nor changes it afterwards.
     */
    public boolean injected;

    static {
        STABILITY = 0;
    }

    /**
     * Everything here runs before onCreate: the context listener, the lazy view model holder and
     * the result launcher registration, which has to be in place before the activity is created.
     */
    public KabKompanyActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is built with this activity and the tag 14; it runs when the activity's
        // context becomes available, which happens before onCreate.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, (byte)14));
        // In ViewModelLazy's argument order this producer supplies the factory, while the
        // producers tagged 1 and 2 supply the ViewModelStore and the creation extras.
        KabKompanyViewModelProducer factoryProducer = new KabKompanyViewModelProducer(this, (byte)0);
        // Only producers are stored here. The KabKompanyViewModel itself is obtained through
        // viewModel.getValue in getViewModel.
        this.viewModel = new ViewModelLazy(ClassReference.of(KabKompanyViewModel.class), new KabKompanyViewModelProducer(this, (byte)1), factoryProducer, new KabKompanyViewModelProducer(this, (byte)2));
        this.kompanyId = "";
        // GetContent takes a MIME type string when launched, so any caller of resultLauncher
        // passes the type of content to pick.
        ActivityResultContracts.GetContent launcher = new ActivityResultContracts.GetContent();
        this.resultLauncher = this.registerForActivityResult(new PickedImageCallback(this, (byte)8), launcher);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's activity factory, so view models
        // requested through the default factory can be built by Hilt, with the superclass factory
        // as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so this call can be the one that first creates the
        // manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, so the superclass setup and the saved state holders are ready before
        // any views are built and before the view model is touched below.
        this.initOnCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, which is later cast to ConstraintLayout and passed to setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_kab_kompany, null, false);
        // Before each lookup, missingId is set to the ID about to be looked up. When a lookup
        // returns null, control falls through to the report below with missingId naming the first
        // absent view. For example, if R.id.btn_add_link is found but R.id.btn_upload_logo is not, the report uses
        // R.id.btn_upload_logo.
        int missingId = R.id.btn_add_link;
        TextView addLinkText = ViewBindings.findChildViewById(view, R.id.btn_add_link);
        if (addLinkText != null) {
            missingId = R.id.btn_upload_logo;
            MaterialButton uploadButton = ViewBindings.findChildViewById(view, R.id.btn_upload_logo);
            if (uploadButton != null) {
                missingId = R.id.btn_save_kompany;
                MaterialButton saveButton = ViewBindings.findChildViewById(view, R.id.btn_save_kompany);
                if (saveButton != null) {
                    missingId = R.id.ll_kompany_links;
                    // The ID alone decides which view a local holds, whatever its name:
                    // contentView holds R.id.ll_kompany_links and emptyView holds
                    // R.id.ll_kompany_form.
                    LinearLayout contentView = ViewBindings.findChildViewById(view, R.id.ll_kompany_links);
                    if (contentView != null) {
                        missingId = R.id.ll_kompany_form;
                        LinearLayout emptyView = ViewBindings.findChildViewById(view, R.id.ll_kompany_form);
                        if (emptyView != null) {
                            missingId = R.id.et_kompany_name;
                            TextInputEditText nameInput = ViewBindings.findChildViewById(view, R.id.et_kompany_name);
                            if (nameInput != null) {
                                missingId = R.id.et_kompany_sphere;
                                TextInputEditText sphereInput = ViewBindings.findChildViewById(view, R.id.et_kompany_sphere);
                                if (sphereInput != null) {
                                    missingId = R.id.et_kompany_description;
                                    TextInputEditText descriptionInput = ViewBindings.findChildViewById(view, R.id.et_kompany_description);
                                    if (descriptionInput != null) {
                                        missingId = R.id.iv_kompany_logo;
                                        ShapeableImageView logoImage = ViewBindings.findChildViewById(view, R.id.iv_kompany_logo);
                                        if (logoImage != null) {
                                            missingId = R.id.ll_links_container;
                                            LinearLayout linksContainer = ViewBindings.findChildViewById(view, R.id.ll_links_container);
                                            if (linksContainer != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.row_kompany_name;
                                                    LinearLayout nameRow = ViewBindings.findChildViewById(view, R.id.row_kompany_name);
                                                    if (nameRow != null) {
                                                        missingId = R.id.row_kompany_sphere;
                                                        LinearLayout sphereRow = ViewBindings.findChildViewById(view, R.id.row_kompany_sphere);
                                                        if (sphereRow != null) {
                                                            missingId = R.id.row_kompany_description;
                                                            LinearLayout descriptionRow = ViewBindings.findChildViewById(view, R.id.row_kompany_description);
                                                            if (descriptionRow != null) {
                                                                missingId = R.id.row_kompany_website;
                                                                LinearLayout websiteRow = ViewBindings.findChildViewById(view, R.id.row_kompany_website);
                                                                if (websiteRow != null) {
                                                                    missingId = R.id.row_kompany_links;
                                                                    LinearLayout linksRow = ViewBindings.findChildViewById(view, R.id.row_kompany_links);
                                                                    if (linksRow != null) {
                                                                        missingId = R.id.toolbar;
                                                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            missingId = R.id.tv_kompany_name;
                                                                            TextView nameText = ViewBindings.findChildViewById(view, R.id.tv_kompany_name);
                                                                            if (nameText != null) {
                                                                                missingId = R.id.tv_name_text;
                                                                                // sphereText holds the view with R.id.tv_name_text,
                                                                                // and ratingText and reviewsText below hold
                                                                                // R.id.tv_description and R.id.tv_website.
                                                                                TextView sphereText = ViewBindings.findChildViewById(view, R.id.tv_name_text);
                                                                                if (sphereText != null) {
                                                                                    missingId = R.id.tv_description;
                                                                                    TextView ratingText = ViewBindings.findChildViewById(view, R.id.tv_description);
                                                                                    if (ratingText != null) {
                                                                                        missingId = R.id.tv_website;
                                                                                        TextView reviewsText = ViewBindings.findChildViewById(view, R.id.tv_website);
                                                                                        if (reviewsText != null) {
                                                                                            // Reached only when all twenty-one lookups have
                                                                                            // succeeded; the cast requires the layout root to be
                                                                                            // a ConstraintLayout and throws ClassCastException
                                                                                            // otherwise.
                                                                                            ConstraintLayout root = (ConstraintLayout)view;
                                                                                            // The binding takes the root first and then the
                                                                                            // twenty-one views in the same order as the lookups
                                                                                            // above.
                                                                                            this.binding = new ActivityKabKompanyBinding(root, addLinkText, uploadButton, saveButton, contentView, emptyView, nameInput, sphereInput, descriptionInput, logoImage, linksContainer, progressBar, nameRow, sphereRow, descriptionRow, websiteRow, linksRow, toolbar, nameText, sphereText, ratingText, reviewsText);
                                                                                            // The root becomes the content view only after the
                                                                                            // binding exists, so a failed lookup leaves the
                                                                                            // activity without this layout.
                                                                                            this.setContentView(root);
                                                                                            // Each listener attachment below reads binding again
                                                                                            // and checks it for null; the throwUninitialized
                                                                                            // branches at the end of each block run only when
                                                                                            // that check fails.
                                                                                            ActivityKabKompanyBinding currentBinding = this.binding;
                                                                                            if (currentBinding != null) {
                                                                                                // Each of the nine click listeners gets this
                                                                                                // activity and its own byte tag: 0 for toolbar
                                                                                                // navigation, 1 for save, 2 for add link, 3 for
                                                                                                // upload, and 4 to 8 for the name, links, website,
                                                                                                // description and sphere rows.
                                                                                                currentBinding.toolbar.setNavigationOnClickListener(new KabKompanyClickListener(this, (byte)0));
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding != null) {
                                                                                                    currentBinding.saveButton.setOnClickListener(new KabKompanyClickListener(this, (byte)1));
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding != null) {
                                                                                                        currentBinding.addLinkText.setOnClickListener(new KabKompanyClickListener(this, (byte)2));
                                                                                                        currentBinding = this.binding;
                                                                                                        if (currentBinding != null) {
                                                                                                            currentBinding.uploadButton.setOnClickListener(new KabKompanyClickListener(this, (byte)3));
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                currentBinding.nameRow.setOnClickListener(new KabKompanyClickListener(this, (byte)4));
                                                                                                                currentBinding = this.binding;
                                                                                                                if (currentBinding != null) {
                                                                                                                    currentBinding.linksRow.setOnClickListener(new KabKompanyClickListener(this, (byte)5));
                                                                                                                    currentBinding = this.binding;
                                                                                                                    if (currentBinding != null) {
                                                                                                                        currentBinding.websiteRow.setOnClickListener(new KabKompanyClickListener(this, (byte)6));
                                                                                                                        currentBinding = this.binding;
                                                                                                                        if (currentBinding != null) {
                                                                                                                            currentBinding.descriptionRow.setOnClickListener(new KabKompanyClickListener(this, (byte)7));
                                                                                                                            currentBinding = this.binding;
                                                                                                                            if (currentBinding != null) {
                                                                                                                                currentBinding.sphereRow.setOnClickListener(new KabKompanyClickListener(this, (byte)8));
                                                                                                                                // Each observer is attached with this activity as
                                                                                                                                // its lifecycle owner and its own tag; the tags do
                                                                                                                                // not follow attachment order, since links gets 0
                                                                                                                                // and rating gets 5.
                                                                                                                                this.getViewModel().links.observe(this, new KompanyLinksObserver(this, (byte)0));
                                                                                                                                this.getViewModel().rating.observe(this, new KompanyLinksObserver(this, (byte)5));
                                                                                                                                this.getViewModel().busy.observe(this, new KompanyLinksObserver(this, (byte)1));
                                                                                                                                this.getViewModel().message.observe(this, new KompanyLinksObserver(this, (byte)2));
                                                                                                                                this.getViewModel().kompanyCode.observe(this, new KompanyLinksObserver(this, (byte)3));
                                                                                                                                this.getViewModel().kompany.observe(this, new KompanyLinksObserver(this, (byte)4));
                                                                                                                                // Called only once all six observers are attached,
                                                                                                                                // so each value it updates already has an observer.
                                                                                                                                this.getViewModel().refresh();
                                                                                                                                // Returning here skips the missing-view report,
                                                                                                                                // which is reached only through a null lookup.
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

        // getResourceName turns missingId into its full resource name, of the form
        // package:id/entry; for example, when only the upload button is absent, the entry is
        // btn_upload_logo.
        String resourceName = view.getResources().getResourceName(missingId);
        // If report returns, onCreate ends here with binding still null, no content view set, and
        // no listeners or observers attached.
        ErrorReporter.report("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroy() {
        // The superclass runs first; the saved state holders are cleared after it, which pairs
        // with initSavedStateHandleHolders in initOnCreate.
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the check outside the lock skips synchronizing once the manager
        // exists, and the second check inside the lock stops two threads that both saw null from
        // each building one.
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
     * The cast holds because the lazy holder was built for KabKompanyViewModel in the constructor.
     */
    public final KabKompanyViewModel getViewModel() {
        // The first call makes ViewModelLazy take the store, factory and extras from the producers
        // and fetch or create the view model; later calls return the cached instance, so the six
        // calls in onCreate all share one object.
        return (KabKompanyViewModel)this.viewModel.getValue();
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        // Runs the framework onCreate and then initSavedStateHandleHolders; onCreate calls this
        // before doing anything else.
        super.onCreate(savedInstanceState);
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Opens a dialog with a single text field, titled by key and prefilled from currentValue.
     */
    public final void showEditDialog(String key, String currentValue) {
        EditText edit = new EditText(this);
        String initialText;
        // A value equal to the dash placeholder is shown as an empty field, so the user starts
        // from blank text; for example, currentValue "—" gives initialText "", while "abc" stays
        // "abc".
        if (CloseableUtils.areEqual(currentValue, "—")) {
            initialText = "";
        } else {
            initialText = currentValue;
        }

        edit.setText(initialText);
        // A padding of 40 on each side, in pixels, because that is the unit setPadding takes.
        edit.setPadding(40, 40, 40, 40);
        String title;
        // key is dereferenced here, so it must not be null; "naimen" gives the company-name title,
        // "sfera" the field-of-activity title, and any other key falls back to the generic
        // Изменить (Edit).
        if (key.equals("naimen")) {
            title = "Название компании";
        } else if (key.equals("sfera")) {
            title = "Сфера деятельности";
        } else {
            title = "Изменить";
        }

        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = title;
        params.view = edit;
        // The listener gets the EditText itself rather than its current text, so it can read what
        // the user typed when Save is pressed; key is passed along with it.
        builder.setPositiveButton("Сохранить", new KabKompanyDialogListener(edit, this, key));
        builder.setNegativeButton(null);
        builder.show();
    }

    /**
     * Opens a link dialog: a null networkKey gives the title Новая ссылка (New link), and any
     * other value gives Изменить ссылку (Edit link).
     */
    public final void showUrlDialog(String networkKey, String oldUrl) {
        EditText edit = new EditText(this);
        // oldUrl is shown as it is, without the dash placeholder check that showEditDialog
        // applies; the example.com hint shows only while the field is empty.
        edit.setText(oldUrl);
        edit.setHint("example.com");
        edit.setPadding(40, 40, 40, 40);
        DialogBuilder builder = new DialogBuilder(this);
        String title;
        if (networkKey == null) {
            title = "Новая ссылка";
        } else {
            title = "Изменить ссылку";
        }

        DialogParams params = builder.params;
        params.title = title;
        params.view = edit;
        // This listener takes networkKey before the activity, the reverse of the order in
        // showEditDialog, and receives networkKey even when it is null.
        builder.setPositiveButton("Сохранить", new KabKompanyDialogListener(edit, networkKey, this));
        builder.setNegativeButton(null);
        builder.show();
    }
}
