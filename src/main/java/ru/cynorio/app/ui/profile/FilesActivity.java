/*
 * Builds the files screen from activity_files, attaches a list adapter, and binds six
 * FilesViewModel streams before launching LoadFormCoroutine in the view model's scope. The
 * file-picker launcher and the view-model lazy are both created in the constructor. onCreate must
 * call performCreate first, so super.onCreate and the Hilt saved-state holders are ready before
 * getViewModel is first used. FilesCallback serves both the picker result and pull-to-refresh, and
 * FilesClickListener tags separate the toolbar's navigation button from the add button. A missing
 * view stops setup and reports its resource name, leaving binding and adapter unset.
 */
package ru.cynorio.app.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ChatAdapter;
import unnamed.ClassReference;
import unnamed.FilesViewModel;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.FileClickHandler;
import unnamed.ErrorReporter;
import unnamed.EventItemBinding;
import unnamed.FilesCallback;
import unnamed.FilesClickListener;
import unnamed.FilesObserver;
import unnamed.FilesViewModelProducer;
import unnamed.LoadFormCoroutine;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.Strings;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

/**
 * Paged list screen backed by FilesViewModel. It has pull-to-refresh, a bottom progress bar and
 * a button that opens the file picker.
 */
public final class FilesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY = 0;
    /**
     * Created in onCreate after the binding, and attached to the RecyclerView only once both
     * exist.
     */
    public ChatAdapter adapter;
    /**
     * volatile, so a manager stored under componentLock by one thread is seen fully built by
     * another thread reading it without the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Set once onCreate has found every required view; it stays null if any of them is missing.
     */
    public EventItemBinding binding;
    public final Object componentLock;
    public boolean injected;
    /**
     * Uses the GetContent contract, whose launch input is a MIME type string and whose result is a
     * Uri, or null if the user picks nothing.
     */
    public final ActivityResultLauncher filePickerLauncher;
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts as an empty string, not null.
     */
    public String akkId;
    public Uri fileUri;

    public FilesActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // Registered in the constructor, so it is in place before any lifecycle callback.
        this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 11));
        // Following ViewModelLazy's parameter order, tag 0 is passed as the factory producer, tag
        // 1 as the store producer and tag 2 as the extras producer.
        FilesViewModelProducer factoryProducer = new FilesViewModelProducer(this, (byte) 0);
        viewModelLazy = new ViewModelLazy(ClassReference.kotlinClass(FilesViewModel.class),
            new FilesViewModelProducer(this, (byte) 1), factoryProducer,
            new FilesViewModelProducer(this, (byte) 2));
        akkId = "";
        // Created at construction, ahead of every lifecycle state, with a FilesCallback that holds
        // this activity as the result handler.
        filePickerLauncher = registerPermissions(new FilesCallback(this),
            new ActivityResultContracts.GetContent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and initialises the saved-state holders before any view or
        // view-model work below.
        this.performCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_files, null, false);
        // id is updated before each lookup, so when one returns null the report names that view;
        // with recycler_files missing, for example, id is R.id.recycler_files when the report
        // runs.
        int id = R.id.btn_add_file;
        MaterialButton addFileButton = ViewBindings.findChildViewById(view, R.id.btn_add_file);
        if (addFileButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.progress_bottom;
                ProgressBar progressBottom = ViewBindings.findChildViewById(view, R.id.progress_bottom);
                if (progressBottom != null) {
                    id = R.id.recycler_files;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_files);
                    if (recyclerView != null) {
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tv_status;
                                TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status);
                                if (tvStatus != null) {
                                    id = R.id.ll_files_root;
                                    LinearLayout content = ViewBindings.findChildViewById(view, R.id.ll_files_root);
                                    if (content != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        // The nine views go positionally into EventItemBinding,
                                        // with the root first; swapping two views of the same type
                                        // would still compile but bind the wrong view.
                                        EventItemBinding binding = new EventItemBinding(
                                            rootLayout, addFileButton, progressBar,
                                            progressBottom, recyclerView, swipeRefresh,
                                            toolbar, tvStatus, content);
                                        this.binding = binding;
                                        // The content view is set before any listener or observer,
                                        // so every handler attached below acts on views that are
                                        // already on screen.
                                        this.setContentView(rootLayout);
                                        EventItemBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            ((MaterialToolbar) binding2.toolbar).setNavigationOnClickListener(
                                                new FilesClickListener(this, (byte) 0));
                                            binding2 = this.binding;
                                            if (binding2 != null) {
                                                ((MaterialButton) binding2.addFileButton).setOnClickListener(
                                                    new FilesClickListener(this, (byte) 1));
                                                binding2 = this.binding;
                                                if (binding2 != null) {
                                                    ((SwipeRefreshLayout) binding2.swipeRefresh).setOnRefreshListener(
                                                        new FilesCallback(this));
                                                    // The adapter must exist before it is attached
                                                    // below. Its FileClickHandler holds this activity.
                                                    this.adapter = new ChatAdapter(
                                                        new FileClickHandler(this, (byte) 4));
                                                    binding2 = this.binding;
                                                    if (binding2 != null) {
                                                        ((RecyclerView) binding2.recyclerView).setLayoutManager(
                                                            new LinearLayoutManager(this));
                                                        binding2 = this.binding;
                                                        if (binding2 != null) {
                                                            RecyclerView recyclerView_ = (RecyclerView) binding2.recyclerView;
                                                            ChatAdapter adapter_ = this.adapter;
                                                            if (adapter_ != null) {
                                                                recyclerView_.setAdapter(
                                                                    adapter_);
                                                                // All six streams use the activity as lifecycle
                                                                // owner; tags are paired by stream, not by order:
                                                                // loading 3, error 4, message 5, event 0, akkIdData
                                                                // 1, list 2.
                                                                this.getViewModel().loading.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 3));
                                                                this.getViewModel().error.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 4));
                                                                this.getViewModel().message.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 5));
                                                                this.getViewModel().event.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 0));
                                                                this.getViewModel().akkIdData.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 1));
                                                                this.getViewModel().list.observe(
                                                                    this,
                                                                    new FilesObserver(this, (byte) 2));
                                                                FilesViewModel vm = this.getViewModel();
                                                                // The load is launched last, after the adapter and
                                                                // all six observers are in place, and it is launched
                                                                // again on every onCreate call.
                                                                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null,
                                                                    new LoadFormCoroutine(vm, null, (byte) 0), 3);
                                                                return;
                                                            }

                                                            Strings.throwUninitialized("adapter");
                                                            throw null;
                                                        }

                                                        Strings.throwUninitialized("binding");
                                                        throw null;
                                                    }

                                                    Strings.throwUninitialized("binding");
                                                    throw null;
                                                }

                                                Strings.throwUninitialized("binding");
                                                throw null;
                                            }

                                            Strings.throwUninitialized("binding");
                                            throw null;
                                        }

                                        Strings.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id left by the failed lookup into a readable resource name for
        // the report.
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes initSavedStateHandleHolders from performCreate, after super.onDestroy has run.
        componentManager().clearSavedStateHandleHolders();
    }

    /**
     * The first call creates FilesViewModel. It must not happen before performCreate.
     */
    public final FilesViewModel getViewModel() {
        return (FilesViewModel) viewModelLazy.getValue();
    }

    public final void performCreate(Bundle savedInstanceState) {
        // This is the activity's only path to super.onCreate, so onCreate must call performCreate
        // exactly once and before anything else.
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so FilesViewModel can be built
        // with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the inner check stops two threads that both saw null from
        // creating two managers.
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
        // Goes through componentManager(), so the first call here may also create the manager.
        return componentManager().generatedComponent();
    }
}
