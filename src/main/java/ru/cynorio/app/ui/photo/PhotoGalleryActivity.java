/*
 * Shows a three-column grid of photos for one object named by the intent extras, with
 * pull-to-refresh, a floating action button and per-photo actions. onCreate binds the inflated
 * views into a LoginBinding, wires the listeners, and observes the view model's LiveData. It then
 * hands the object id and type to the view model and starts the load coroutine with the canEdit
 * flag. The view model comes lazily from viewModelDelegate through Hilt's activity factory, and
 * the Hilt component manager is built once and shared. launchCamera, showFullscreen and
 * showDeleteDialog open the camera, a fullscreen viewer dialog and a delete confirmation.
 */
package ru.cynorio.app.ui.photo;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.PhotoDto;

import unnamed.ClickListener;
import unnamed.ComponentBaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.DeleteConfirmListener;
import unnamed.ErrorReporter;
import unnamed.FullscreenPhotoDialog;
import unnamed.KotlinClassLookup;
import unnamed.LoadStateCoroutine;
import unnamed.LoginBinding;
import unnamed.NullChecks;
import unnamed.PermissionLauncher;
import unnamed.PhotoAdapter;
import unnamed.PhotoGalleryAction;
import unnamed.PhotoGalleryListener;
import unnamed.PhotoGalleryObserver;
import unnamed.PhotoGalleryViewModelProducer;
import unnamed.PhotoGalleryViewModel;
import unnamed.ScrollListener;
import unnamed.TextChecks;

public final class PhotoGalleryActivity extends ComponentBaseActivity implements GeneratedComponentManagerHolder {
    public LoginBinding binding;
    public PhotoAdapter adapter;
    /**
     * Content URI of the cache file handed to the camera by launchCamera; it stays null until the
     * first camera launch and is overwritten on each later one.
     */
    public Uri photoUri;

    /**
     * All three launchers are registered in the constructor, each with a PermissionLauncher
     * contract and a PhotoGalleryListener callback bound to this activity; takePhotoLauncher is
     * the one launchCamera fires with the file URI.
     */
    public final ActivityResultLauncher pickPhotoLauncher;

    public final ActivityResultLauncher takePhotoLauncher;

    public final ActivityResultLauncher galleryLauncher;

    /**
     * Not assigned anywhere in this class; onCreate reads it when building PhotoAdapter and calls
     * NullChecks.throwUninitialized if it is still null at that point.
     */
    public ImageLoader imageLoader;

    public PhotoGalleryActivity() {
        // ComponentActivity dispatches context-available listeners during super.onCreate, so this
        // one runs inside callSuperOnCreate, before the layout is inflated.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 23));
        PhotoGalleryViewModelProducer factoryProvider = new PhotoGalleryViewModelProducer(this, (byte) 0);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, so producer 1 supplies the store, 0 the factory and 2 the creation
        // extras; nothing is built until getViewModel first calls getValue.
        this.viewModelDelegate = new ViewModelLazy(KotlinClassLookup.getKotlinClass(PhotoGalleryViewModel.class), new PhotoGalleryViewModelProducer(this, (byte) 1), factoryProvider, new PhotoGalleryViewModelProducer(this, (byte) 2));
        PermissionLauncher pickPhotoContract = new PermissionLauncher((byte) 1);
        this.pickPhotoLauncher = registerLauncher(new PhotoGalleryListener(this, (byte) 2), pickPhotoContract);
        PermissionLauncher takePhotoContract = new PermissionLauncher((byte) 5);
        this.takePhotoLauncher = registerLauncher(new PhotoGalleryListener(this, (byte) 3), takePhotoContract);
        PermissionLauncher galleryContract = new PermissionLauncher((byte) 3);
        this.galleryLauncher = registerLauncher(new PhotoGalleryListener(this, (byte) 4), galleryContract);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ViewModelLazy viewModelDelegate;

    /**
     * Hilt's saved-state holders are initialised right after the platform onCreate and cleared
     * again in onDestroy, so the two calls bracket the activity's life.
     */
    public final void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean componentInjected = false;

    /**
     * Double-checked locking: the volatile field is read without the lock, then checked again
     * inside it, so concurrent first calls still create only one ActivityComponentManager.
     */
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
        // Inflated with no parent and not attached; the root becomes the content view only after
        // every required child is found.
        View root = getLayoutInflater().inflate(R.layout.activity_photo_gallery, null, false);
        // missingId always holds the id being looked up, so when the nested chain stops the report
        // names the first absent view; if progressBar2 is missing, missingId is R.id.progressBar2
        // at that moment.
        int missingId = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab);
        if (floatingActionButton != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.progressBar2;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar2);
                if (progressBar2 != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (materialToolbar != null) {
                                missingId = R.id.tvEmpty;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvEmpty);
                                if (emptyText != null) {
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // type makes this cast throw.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    LoginBinding loginBinding = new LoginBinding(0);
                                    loginBinding.fab = floatingActionButton;
                                    loginBinding.progressBar = progressBar;
                                    loginBinding.progressBar2 = progressBar2;
                                    loginBinding.recyclerView = recyclerView;
                                    loginBinding.swipeRefresh = swipeRefreshLayout;
                                    loginBinding.toolbar = materialToolbar;
                                    loginBinding.tvEmpty = emptyText;
                                    this.binding = loginBinding;
                                    setContentView(rootLayout);
                                    // Listen for "photo_preview" fragment results unless the lifecycle is already destroyed
                                    PhotoGalleryListener resultListener = new PhotoGalleryListener(this, (byte) 0);
                                    getSupportFragmentManager().setFragmentResultListener("photo_preview", this, resultListener);
                                    // A missing akkId becomes an empty string, which the blank
                                    // check below rejects.
                                    String akkId = getIntent().getStringExtra("akkId");
                                    if (akkId == null) {
                                        akkId = "";
                                    }
                                    String type = getIntent().getStringExtra("type");
                                    if (type == null) {
                                        type = "";
                                    }
                                    // A missing, empty or blank type falls back to "Drug".
                                    if (TextChecks.isBlank(type)) {
                                        type = "Drug";
                                    }
                                    boolean canEdit = getIntent().getBooleanExtra("canEdit", false);
                                    // Without an object id the screen shows a short toast and
                                    // finishes; returning here skips all listeners, observers and
                                    // the load, so the view model is never created.
                                    if (TextChecks.isBlank(akkId)) {
                                        Toast.makeText(this, "Не указан объект", Toast.LENGTH_SHORT).show();
                                        finish();
                                        return;
                                    }
                                    LoginBinding toolbarBinding = this.binding;
                                    // binding was assigned a few lines above, so this branch is
                                    // not taken on this path; the same holds for the later binding
                                    // checks.
                                    if (toolbarBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        toolbarBinding = null;
                                    }
                                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new ClickListener(this, (byte) 0));
                                    ImageLoader loader = this.imageLoader;
                                    if (loader == null) {
                                        NullChecks.throwUninitialized("imageLoader");
                                        loader = null;
                                    }
                                    // The adapter gets the image loader, a false flag and two
                                    // PhotoGalleryAction callbacks bound to this activity.
                                    this.adapter = new PhotoAdapter(loader, false, new PhotoGalleryAction(this, (byte) 0), new PhotoGalleryAction(this, (byte) 1));
                                    LoginBinding gridBinding = this.binding;
                                    if (gridBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        gridBinding = null;
                                    }
                                    ((RecyclerView) gridBinding.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                                    LoginBinding adapterBinding = this.binding;
                                    if (adapterBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        adapterBinding = null;
                                    }
                                    RecyclerView photoList = (RecyclerView) adapterBinding.recyclerView;
                                    PhotoAdapter photoAdapter = this.adapter;
                                    if (photoAdapter == null) {
                                        NullChecks.throwUninitialized("adapter");
                                        photoAdapter = null;
                                    }
                                    photoList.setAdapter(photoAdapter);
                                    LoginBinding refreshBinding = this.binding;
                                    if (refreshBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        refreshBinding = null;
                                    }
                                    ((SwipeRefreshLayout) refreshBinding.swipeRefresh).setOnRefreshListener(new PhotoGalleryListener(this, (byte) 1));
                                    LoginBinding scrollBinding = this.binding;
                                    if (scrollBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        scrollBinding = null;
                                    }
                                    ((RecyclerView) scrollBinding.recyclerView).addOnScrollListener(new ScrollListener(this, (byte) 6));
                                    LoginBinding fabBinding = this.binding;
                                    if (fabBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        fabBinding = null;
                                    }
                                    ((FloatingActionButton) fabBinding.fab).setOnClickListener(new ClickListener(this, (byte) 1));
                                    // Each observer is tied to this activity's lifecycle, so
                                    // LiveData delivers values only while it is at least started
                                    // and drops the observer when it is destroyed.
                                    getViewModel().uploading.observe(this, new PhotoGalleryObserver(this, (byte) 0));
                                    getViewModel().loading.observe(this, new PhotoGalleryObserver(this, (byte) 1));
                                    getViewModel().loadingMore.observe(this, new PhotoGalleryObserver(this, (byte) 2));
                                    getViewModel().error.observe(this, new PhotoGalleryObserver(this, (byte) 3));
                                    getViewModel().message.observe(this, new PhotoGalleryObserver(this, (byte) 4));
                                    getViewModel().canEdit.observe(this, new PhotoGalleryObserver(this, (byte) 5));
                                    getViewModel().items.observe(this, new PhotoGalleryObserver(this, (byte) 6));
                                    // "User" galleries are loaded with the "Drug" type
                                    String cardType = type;
                                    // The match is case-sensitive: "User" becomes "Drug", while
                                    // "user" is passed on unchanged.
                                    if (cardType.equals("User")) {
                                        cardType = "Drug";
                                    }
                                    // cardId and cardType are assigned before the launch, so a
                                    // load that reads them sees this screen's values.
                                    PhotoGalleryViewModel viewModel = getViewModel();
                                    viewModel.cardId = akkId;
                                    viewModel.cardType = cardType;
                                    // The load runs in the view model's scope, so it outlives a
                                    // configuration change of the activity, with canEdit taken
                                    // from the intent, default false.
                                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new LoadStateCoroutine(viewModel, canEdit, null), 3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of missingId is passed
        // to ErrorReporter.report and no content view is set.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holders set up in callSuperOnCreate, after the platform teardown.
        componentManager().clearSavedStateHandleHolders();
    }

    public final PhotoGalleryViewModel getViewModel() {
        return (PhotoGalleryViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The file name carries the current time in milliseconds, e.g. gallery_123456.jpg, so
     * successive shots get distinct names in the cache directory. The authority packageName +
     * ".fileprovider" must match a FileProvider declared for the app, otherwise getUriForFile
     * throws IllegalArgumentException. The URI is stored in photoUri before launching, so it is
     * still available after the camera returns.
     */
    public final void launchCamera() {
        File imageFile = new File(getCacheDir(), "gallery_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        this.photoUri = uri;
        this.takePhotoLauncher.launch(uri);
    }

    /**
     * The photo's full URL is logged and passed to the dialog under the "url" argument key, and
     * the dialog is shown with the tag "fullscreen_photo".
     */
    public final void showFullscreen(PhotoDto photo) {
        String url = photo.fullUrl();
        Log.d("PhotoGallery", "fullscreen: " + url);
        FullscreenPhotoDialog dialog = new FullscreenPhotoDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "fullscreen_photo");
    }

    /**
     * Deletion happens only through the positive button, whose DeleteConfirmListener carries the
     * chosen photo. The negative button has no listener and only dismisses the dialog.
     */
    public final void showDeleteDialog(PhotoDto photo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Удалить фото?");
        builder.setMessage("Действие нельзя отменить.");
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(this, photo, (byte) 4);
        builder.setPositiveButton("Удалить", confirmListener);
        builder.setNegativeButton("Отмена", null);
        builder.show();
    }
}
