/*
 * Runs the verification screen, whose three cards (photo, video and document) each get their own
 * click listener and whose loading, message and state streams each get an observer. It takes part
 * in Hilt injection. A lazily built ActivityComponentManager supplies the generated component and
 * holds saved-state handle holders from the base onCreate until onDestroy, and Hilt's factory
 * wraps the default view model factory. All five activity-result launchers are registered in the
 * constructor. Photo and video captures target new cache files exposed through the app's
 * FileProvider, and the target URI is kept in a field. onCreate binds the views, wires listeners
 * and observers, and launches LoadUserInfoCoroutine through the view model.
 */
package ru.cynorio.app.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ClassReference;
import unnamed.ContextListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.VerificationViewModel;
import unnamed.LoadUserInfoCoroutine;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.VerificationBinding;
import unnamed.VerificationClickListener;
import unnamed.VerificationObserver;
import unnamed.VerificationResultCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import unnamed.VerificationViewModelProducer;
import androidx.viewbinding.ViewBindings;

/**
 * Экран Верификации.
 */
public final class VerificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public static final int STABILITY;
    /**
     * Built lazily by componentManager with double-checked locking. volatile makes a fully
     * constructed manager visible to threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public VerificationBinding binding;
    public Uri photoUri;
    public Uri videoUri;
    /**
     * Guards that creation, so two threads never both build a manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher videoLauncher;
    public final ActivityResultLauncher videoPermissionLauncher;
    public final ActivityResultLauncher pickLauncher;

    static {
        STABILITY = 0;
    }

    public VerificationActivity() {
        // Added in the constructor because the activity has no context yet. The listener runs once
        // the context becomes available, during the base onCreate.
        this.addOnContextAvailableListener(new ContextListener(this, (byte) 1));
        VerificationViewModelProducer factoryProducer = new VerificationViewModelProducer(this, (byte) 0);
        // Same lazy view model setup as elsewhere: the producers are passed in ViewModelLazy's
        // order of store, factory and extras.
        this.viewModelLazy = new ViewModelLazy(ClassReference.of(VerificationViewModel.class), new VerificationViewModelProducer(this, (byte) 1), factoryProducer, new VerificationViewModelProducer(this, (byte) 2));
        // TakePicture and CaptureVideo report only a Boolean success, so the URI the capture was
        // written to has to be kept separately in photoUri or videoUri.
        ActivityResultContracts.TakePicture photoContract = new ActivityResultContracts.TakePicture();
        // Launchers must be registered before the activity reaches STARTED, so all of them are
        // created here rather than when a card is tapped. Each callback instance carries its own
        // byte tag.
        this.photoLauncher = this.registerForActivityResult(new VerificationResultCallback(this, (byte) 0), photoContract);
        ActivityResultContracts.RequestPermission cameraPermissionContract = new ActivityResultContracts.RequestPermission();
        this.cameraPermissionLauncher = this.registerForActivityResult(new VerificationResultCallback(this, (byte) 1), cameraPermissionContract);
        ActivityResultContracts.CaptureVideo videoContract = new ActivityResultContracts.CaptureVideo();
        this.videoLauncher = this.registerForActivityResult(new VerificationResultCallback(this, (byte) 2), videoContract);
        ActivityResultContracts.RequestPermission videoPermissionContract = new ActivityResultContracts.RequestPermission();
        this.videoPermissionLauncher = this.registerForActivityResult(new VerificationResultCallback(this, (byte) 3), videoPermissionContract);
        // GetContent returns the picked content URI, or null if the user backs out without
        // choosing.
        ActivityResultContracts.GetContent pickContract = new ActivityResultContracts.GetContent();
        this.pickLauncher = this.registerForActivityResult(new VerificationResultCallback(this, (byte) 4), pickContract);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's activity factory, so view models requested through
        // the default factory can be built with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final VerificationViewModel getViewModel() {
        return (VerificationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Must run first in onCreate. The base onCreate triggers the context-available listener, and
     * the saved-state handle holders are initialised right after it; onDestroy clears them.
     */
    public final void initBase(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().initSavedStateHandleHolders();
    }

    public final void recordVideo() {
        // The file is named after the current time in milliseconds, for example
        // verif_video_<millis>.mp4 in the cache directory. new File creates nothing on disk; the
        // capture app writes to the URI.
        File file = new File(this.getCacheDir(), "verif_video_" + System.currentTimeMillis() + ".mp4");
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
        // Stored before launching because the capture result carries no URI of its own.
        this.videoUri = uri;
        this.videoLauncher.launch(uri);
    }

    public final void takePhoto() {
        File file = new File(this.getCacheDir(), "verif_photo_" + System.currentTimeMillis() + ".jpg");
        // The cache directory must be among the paths configured for the .fileprovider authority,
        // or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
        this.photoUri = uri;
        this.photoLauncher.launch(uri);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, reuses a manager another thread built in the meantime.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Replaces a direct super.onCreate call, so the Hilt holders are ready before the layout
        // and the view model are touched.
        this.initBase(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_verification, null, false);
        // id tracks the view being looked up, so the error at the end of the method names the one
        // that was missing.
        int id = R.id.card_document;
        // Views are looked up in turn; the first missing one leaves the block and is reported below
        bind:
        {
            MaterialCardView documentCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (documentCard == null) {
                break bind;
            }
            id = R.id.card_photo;
            MaterialCardView photoCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (photoCard == null) {
                break bind;
            }
            id = R.id.card_video;
            MaterialCardView videoCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (videoCard == null) {
                break bind;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break bind;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break bind;
            }
            id = R.id.tv_verif_doc_title;
            TextView documentTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (documentTitle == null) {
                break bind;
            }
            id = R.id.tv_verif_doc_status;
            TextView documentStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (documentStatus == null) {
                break bind;
            }
            id = R.id.tv_verif_photo_title;
            TextView photoTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (photoTitle == null) {
                break bind;
            }
            id = R.id.tv_verif_photo_status;
            TextView photoStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (photoStatus == null) {
                break bind;
            }
            id = R.id.tv_verif_video_title;
            TextView videoTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (videoTitle == null) {
                break bind;
            }
            id = R.id.tv_verif_video_status;
            TextView videoStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (videoStatus == null) {
                break bind;
            }

            ConstraintLayout root = (ConstraintLayout) view;
            // Created only after all eleven views are found. The root is cast to ConstraintLayout,
            // the type the binding expects.
            this.binding = new VerificationBinding(root, documentCard, photoCard, videoCard,
                    progressBar, toolbar, documentTitle, documentStatus, photoTitle, photoStatus, videoTitle, videoStatus);
            this.setContentView(root);
            ((MaterialToolbar) this.binding.toolbar).setNavigationOnClickListener(new VerificationClickListener(this, (byte) 0));
            ((MaterialCardView) this.binding.photoCard).setOnClickListener(new VerificationClickListener(this, (byte) 1));
            ((MaterialCardView) this.binding.videoCard).setOnClickListener(new VerificationClickListener(this, (byte) 2));
            ((MaterialCardView) this.binding.documentCard).setOnClickListener(new VerificationClickListener(this, (byte) 3));
            // Observers are attached here, before the load is launched, so the loading and state
            // streams already have listeners when it starts.
            this.getViewModel().isLoading.observe(this, new VerificationObserver(this, (byte) 2));
            this.getViewModel().message.observe(this, new VerificationObserver(this, (byte) 0));
            this.getViewModel().state.observe(this, new VerificationObserver(this, (byte) 1));
            VerificationViewModel model = this.getViewModel();
            // Launched in the scope CoroutineLauncher.viewModelScope returns for the view model,
            // on every onCreate, including after recreation.
            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(model), null, new LoadUserInfoCoroutine(model, null, (byte) 0), 3);
            return;
        }

        // Reached only through a break. It passes the resource name of the missing id to
        // ErrorReporter.fail, and the binding stays unassigned.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Holders are cleared after super.onDestroy, matching their setup right after the base
        // onCreate in initBase.
        this.componentManager().clearSavedStateHandleHolders();
    }
}
