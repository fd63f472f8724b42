/*
 * Builds an entry form from a required set of views: five text inputs, five star images, three
 * rating buttons, a photo view, a progress bar, gallery, camera and save buttons, and a toolbar. A
 * photo can arrive from the gallery launcher, from the camera launcher writing to a cache file, or
 * from the "photoUri" intent extra; loadPhoto records it in the DrugViewModel and displays it with
 * Coil. The view model is resolved lazily through Hilt's factory, and its createdIdData, loading
 * and message live data are observed from onCreate. The selected rating is kept in selectedRating
 * and repainted by updateRating.
 */
package ru.cynorio.app.ui.create;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;
import java.util.List;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ValuePair;
import unnamed.ClassReference;
import unnamed.CollectionUtils;
import unnamed.ContextAvailableListener;
import unnamed.CreateDrugViewModelProducer;
import unnamed.DrugBinding;
import unnamed.DrugClickListener;
import unnamed.DrugResultCallback;
import unnamed.DrugStateObserver;
import unnamed.DrugViewModel;
import unnamed.ErrorReporter;
import unnamed.ImageClickListener;
import unnamed.ResultContract;
import unnamed.Strings;

public final class CreateDrugActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Volatile so a manager built inside the lock is fully visible to threads that read it outside
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public DrugBinding binding;
    public int selectedStar;
    /**
     * Content Uri of the latest camera target file, assigned in launchCamera just before
     * cameraLauncher is launched with the same Uri.
     */
    public Uri cameraUri;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolves DrugViewModel on first getValue; the producers are passed in ViewModelLazy's order
     * of store, factory and creation extras, so factorySupplier supplies the factory.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Rating key for updateRating; it starts as "reyting", the same key onCreate paints as active.
     */
    public String selectedRating;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;

    static {
        STABILITY = 0;
    }

    /**
     * All three result launchers are registered here, once per instance, each with a
     * DrugResultCallback holding this activity so results are delivered back to it.
     */
    public CreateDrugActivity() {
        // The listener runs when a context becomes available, which ComponentActivity does before
        // onCreate.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 7));
        CreateDrugViewModelProducer factorySupplier = new CreateDrugViewModelProducer(this, (byte) 0);
        viewModelLazy = new ViewModelLazy(ClassReference.of(DrugViewModel.class),
                new CreateDrugViewModelProducer(this, (byte) 1), factorySupplier,
                new CreateDrugViewModelProducer(this, (byte) 2));
        selectedRating = "reyting";
        ResultContract galleryContract = new ResultContract((byte) 1);
        galleryLauncher = registerForResult(new DrugResultCallback(this, (byte) 0), galleryContract);
        ResultContract cameraContract = new ResultContract((byte) 5);
        // cameraLauncher is the one launchCamera starts with the file Uri.
        cameraLauncher = registerForResult(new DrugResultCallback(this, (byte) 1), cameraContract);
        ResultContract permissionContract = new ResultContract((byte) 3);
        cameraPermissionLauncher = registerForResult(new DrugResultCallback(this, (byte) 2), permissionContract);
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // Wraps the default factory with Hilt's, so view models requested by this activity can
        // receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getViewModelFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, building it on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and Hilt's saved-state setup before any view work.
        initOnCreate(bundle);
        // Inflated without a parent; the root becomes the content view only after every required
        // view is found.
        View view = getLayoutInflater().inflate(R.layout.activity_create_drug, null, false);
        // Each lookup first records its ID in missingId, so the first view found missing stays
        // recorded: without R.id.star_3, say, the chain stops with missingId equal to R.id.star_3
        // and the final fail call names that resource.
        int missingId = R.id.btn_bad;
        MaterialButton badButton = ViewBindings.findChildViewById(view, R.id.btn_bad);
        if (badButton != null) {
            missingId = R.id.btn_camera;
            MaterialButton cameraButton = ViewBindings.findChildViewById(view, R.id.btn_camera);
            if (cameraButton != null) {
                missingId = R.id.btn_gallery;
                MaterialButton galleryButton = ViewBindings.findChildViewById(view, R.id.btn_gallery);
                if (galleryButton != null) {
                    missingId = R.id.btn_good;
                    MaterialButton goodButton = ViewBindings.findChildViewById(view, R.id.btn_good);
                    if (goodButton != null) {
                        missingId = R.id.btn_reyting;
                        MaterialButton reytingButton = ViewBindings.findChildViewById(view, R.id.btn_reyting);
                        if (reytingButton != null) {
                            missingId = R.id.btn_save;
                            MaterialButton saveButton = ViewBindings.findChildViewById(view, R.id.btn_save);
                            if (saveButton != null) {
                                missingId = R.id.et_familiya;
                                TextInputEditText lastNameInput = ViewBindings.findChildViewById(view, R.id.et_familiya);
                                if (lastNameInput != null) {
                                    missingId = R.id.et_imya;
                                    TextInputEditText firstNameInput = ViewBindings.findChildViewById(view, R.id.et_imya);
                                    if (firstNameInput != null) {
                                        missingId = R.id.et_otchestvo;
                                        TextInputEditText patronymicInput = ViewBindings.findChildViewById(view, R.id.et_otchestvo);
                                        if (patronymicInput != null) {
                                            missingId = R.id.et_otziv;
                                            TextInputEditText reviewInput = ViewBindings.findChildViewById(view, R.id.et_otziv);
                                            if (reviewInput != null) {
                                                missingId = R.id.et_phone;
                                                TextInputEditText phoneInput = ViewBindings.findChildViewById(view, R.id.et_phone);
                                                if (phoneInput != null) {
                                                    missingId = R.id.iv_photo;
                                                    ShapeableImageView photoView = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                            R.id.iv_photo);
                                                    if (photoView != null) {
                                                        missingId = R.id.progressBar;
                                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                        if (progressBar != null) {
                                                            missingId = R.id.star_1;
                                                            ImageView star1 = ViewBindings.findChildViewById(view, R.id.star_1);
                                                            if (star1 != null) {
                                                                missingId = R.id.star_2;
                                                                ImageView star2 = ViewBindings.findChildViewById(view, R.id.star_2);
                                                                if (star2 != null) {
                                                                    missingId = R.id.star_3;
                                                                    ImageView star3 = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.star_3);
                                                                    if (star3 != null) {
                                                                        missingId = R.id.star_4;
                                                                        ImageView star4 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                R.id.star_4);
                                                                        if (star4 != null) {
                                                                            missingId = R.id.star_5;
                                                                            ImageView star5 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    R.id.star_5);
                                                                            if (star5 != null) {
                                                                                missingId = R.id.ll_stars;
                                                                                // ll_stars is only checked for presence and is not
                                                                                // passed to DrugBinding.
                                                                                if (ViewBindings.findChildViewById(view, R.id.ll_stars)
                                                                                        != null) {
                                                                                    missingId = R.id.toolbar;
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                            R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        ConstraintLayout root;
                                                                                        // The binding is assigned before any listener is
                                                                                        // attached or updateRating runs, because those read
                                                                                        // the views through it.
                                                                                        binding = new DrugBinding(root = (ConstraintLayout) view,
                                                                                                badButton, cameraButton, galleryButton, goodButton,
                                                                                                reytingButton, saveButton, lastNameInput, firstNameInput,
                                                                                                patronymicInput, reviewInput, phoneInput, photoView,
                                                                                                progressBar, star1, star2, star3,
                                                                                                star4, star5, toolbar);
                                                                                        setContentView(root);
                                                                                        binding.toolbar.setNavigationOnClickListener(new DrugClickListener(this,
                                                                                                (byte) 0));
                                                                                        // Gives each star an ImageClickListener carrying its
                                                                                        // zero-based position in the list: star1 gets 0 and
                                                                                        // star5 gets 4.
                                                                                        int index = 0;
                                                                                        for (Object slot : CollectionUtils.listOf(new ImageView[]{binding.star1,
                                                                                                binding.star2, binding.star3, binding.star4,
                                                                                                binding.star5})) {
                                                                                            int next = index + 1;
                                                                                            // index turns negative only after int overflow,
                                                                                            // which takes more than Integer.MAX_VALUE elements,
                                                                                            // so this branch cannot fire for five stars.
                                                                                            if (index < 0) {
                                                                                                CollectionUtils.throwIndexOverflow();
                                                                                                throw null;
                                                                                            }
                                                                                            ((ImageView) slot)
                                                                                                    .setOnClickListener(new ImageClickListener(this, index,
                                                                                                    (byte) 0));
                                                                                            index = next;
                                                                                        }
                                                                                        // Paints the initial state so the reyting button
                                                                                        // shows as selected before any click, matching
                                                                                        // selectedRating's starting value.
                                                                                        updateRating("reyting");
                                                                                        // Each button gets a DrugClickListener holding this
                                                                                        // activity; the listeners differ only in their last
                                                                                        // argument.
                                                                                        binding.goodButton.setOnClickListener(new DrugClickListener(this, (byte) 5));
                                                                                        binding.badButton.setOnClickListener(new DrugClickListener(this, (byte) 6));
                                                                                        binding.reytingButton.setOnClickListener(new DrugClickListener(this, (byte) 1));
                                                                                        binding.galleryButton.setOnClickListener(new DrugClickListener(this, (byte) 2));
                                                                                        binding.cameraButton.setOnClickListener(new DrugClickListener(this, (byte) 3));
                                                                                        binding.saveButton.setOnClickListener(new DrugClickListener(this, (byte) 4));
                                                                                        // The first getViewModel call here resolves the lazy
                                                                                        // view model; with this activity as lifecycle owner,
                                                                                        // updates reach the observers only while it is at
                                                                                        // least started, and the observers are removed when
                                                                                        // it is destroyed.
                                                                                        getViewModel().createdIdData.observe(this, new DrugStateObserver(this, (byte) 0));
                                                                                        getViewModel().loading.observe(this, new DrugStateObserver(this, (byte) 1));
                                                                                        getViewModel().message.observe(this, new DrugStateObserver(this, (byte) 2));
                                                                                        // Если фото уже передали через extra — подгрузить сразу
                                                                                        String photoUri = getIntent()
                                                                                                .getStringExtra("photoUri");
                                                                                        // Only a present extra is parsed and loaded, which
                                                                                        // also sets the view model's photoUri.
                                                                                        if (photoUri != null) {
                                                                                            loadPhoto(Uri.parse(photoUri));
                                                                                        }
                                                                                        // Returning here skips the failure report below.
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
        // Reached only when a lookup failed; the message carries the resource name of the missing
        // ID, for example one ending in id/btn_save.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with initSavedStateHandleHolders in initOnCreate.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Ленивая потокобезопасная инициализация
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final DrugViewModel getViewModel() {
        // viewModelLazy is declared without a type argument, so the value is cast; the same
        // instance is returned on every call for this activity.
        return (DrugViewModel) viewModelLazy.getValue();
    }

    /**
     * Creates no file itself; the Uri names a cache path for the camera app to write to.
     */
    public final void launchCamera() {
        // Снимок сохраняется во временный файл в кеше
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException if no FileProvider with that authority covers the cache
        // directory.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        // Stored before launching, so the field already holds the target when the camera result
        // comes back.
        cameraUri = uri;
        cameraLauncher.launch(uri);
    }

    public final void initOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate must run before initSavedStateHandleHolders; onCreate calls this before
        // touching any view.
        componentManager().initSavedStateHandleHolders();
    }

    /**
     * Keeps the view model's photoUri and the displayed image in step; onCreate routes the extra's
     * photo through it.
     */
    public final void loadPhoto(Uri uri) {
        // The view model keeps the Uri across configuration changes; the image view only displays
        // it.
        getViewModel().photoUri = uri;
        ShapeableImageView photoView = binding.photoView;
        // Uses the shared Coil loader for this context; the request targets photoView and shows
        // ic_image_placeholder while loading and again if loading fails.
        ImageLoader imageLoader = Coil.imageLoader(photoView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(photoView.getContext());
        request.data(uri);
        request.target(photoView);
        request.placeholder(R.drawable.ic_image_placeholder);
        request.error(R.drawable.ic_image_placeholder);
        // enqueue returns at once and the image is set on photoView when loading completes; the
        // returned handle is not kept.
        imageLoader.enqueue(request.build());
    }

    /**
     * Stores value and restyles all three buttons in one pass. The button whose key equals value
     * gets a green fill, white text and stroke width 0; each other button gets a tint of 0, which
     * is transparent, green text, and a 4-pixel green stroke. For "good", goodButton is filled
     * while badButton and reytingButton are outlined; a value matching no key leaves all three
     * outlined.
     */
    public final void updateRating(String value) {
        selectedRating = value;
        int activeBackground = getColor(R.color.green);
        int activeText = getColor(R.color.white);
        int inactiveText = getColor(R.color.green);
        int strokeColor = getColor(R.color.green);
        // Подсвечиваем кнопку выбранного рейтинга
        ValuePair[] states = new ValuePair[3];
        MaterialButton goodButton = binding.goodButton;
        states[0] = new ValuePair(goodButton, "good");
        MaterialButton badButton = binding.badButton;
        states[1] = new ValuePair(badButton, "baad");
        MaterialButton reytingButton = binding.reytingButton;
        states[2] = new ValuePair(reytingButton, "reyting");
        for (ValuePair state : (List<ValuePair>) CollectionUtils.listOf(states)) {
            MaterialButton button = (MaterialButton) state.first;
            boolean isActive = Strings.areEqual((String) state.second, value);
            int strokeWidth = 0;
            // ColorStateList.valueOf(0) applies the same transparent tint in every state, so
            // inactive buttons lose any fill from their style.
            button.setBackgroundTintList(ColorStateList.valueOf(isActive ? activeBackground : 0));
            button.setTextColor(isActive ? activeText : inactiveText);
            // The green stroke color is set on every button but shows only where the width is
            // non-zero, that is, on inactive buttons.
            button.setStrokeColor(ColorStateList.valueOf(strokeColor));
            if (!isActive) {
                strokeWidth = 4;
            }
            button.setStrokeWidth(strokeWidth);
        }
    }
}
