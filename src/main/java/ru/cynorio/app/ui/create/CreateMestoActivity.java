/*
 * Builds a form screen from the activity_create_mesto layout and connects its views to
 * CreateMestoViewModel. onCreate first checks every required view, packs them into an
 * EnterPinBinding, and only then attaches listeners, because each later step reads views through
 * the binding. It then observes three LiveData streams of the view model and, if the intent
 * carries a "photoUri" extra, shows that photo. The rating buttons share selectedRating through
 * selectRating, which styles them so the button matching the current value stands out.
 * launchCamera and loadPhoto feed photo URIs in: the first stores a fresh cache-file URI in
 * photoUri before launching, and the second records the URI on the view model and loads it into
 * the image view.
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

import unnamed.CreateMestoViewModel;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ValuePair;
import unnamed.ClassReference;
import unnamed.CollectionUtils;
import unnamed.ContextAvailableListener;
import unnamed.CreateObserver;
import unnamed.EnterPinBinding;
import unnamed.ErrorReporter;
import unnamed.ImageClickListener;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.Strings;
import unnamed.ViewModelSource;

/**
 * Screen that inflates its layout, binds every required view into an EnterPinBinding, wires the
 * click listeners and observes CreateMestoViewModel. If any view is missing, onCreate fails with a
 * NullPointerException naming the view's resource.
 */
public final class CreateMestoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Built lazily by componentManager(); volatile so a thread that reads a non-null value also
     * sees the fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public EnterPinBinding binding;
    public int selectedStar;
    /**
     * Content URI of the cache file handed to the camera; assigned in launchCamera before
     * cameraLauncher.launch, so it already holds that URI while the camera runs.
     */
    public Uri photoUri;
    /**
     * Monitor for the second null check in componentManager(), so at most one
     * ActivityComponentManager is created even under concurrent first calls.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolves the view model on first getValue() through getViewModel(), not during construction.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Starts as "reyting"; only selectRating changes it, and onCreate applies the same starting
     * value to the buttons.
     */
    public String selectedRating;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher galleryLauncher;

    static {
        STABILITY = 0;
    }

    public CreateMestoActivity() {
        // Runs when ComponentActivity dispatches context availability at the start of its
        // onCreate, which is before any view work here.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 8));
        // The byte argument selects which ViewModelSource variant this is; variant 0 serves as the
        // factory producer below.
        ViewModelSource factorySource = new ViewModelSource(this, (byte) 0);
        // ViewModelLazy takes the class, then the store producer (variant 1), the factory producer
        // (variant 0) and the extras producer (variant 2).
        viewModel$delegate = new ViewModelLazy(ClassReference.getOrCreateKotlinClass(CreateMestoViewModel.class),
                new ViewModelSource(this, (byte) 1), factorySource, new ViewModelSource(this, (byte) 2));
        selectedRating = "reyting";
        // Each launcher pairs a ResultCallback with a ResultContract; the instances differ only by
        // their byte argument, and all three are registered while the activity is still being
        // constructed.
        ResultContract permissionContract = new ResultContract((byte) 1);
        galleryLauncher = registerLauncher(new ResultCallback(this, (byte) 0), permissionContract);
        ResultContract cameraContract = new ResultContract((byte) 5);
        cameraLauncher = registerLauncher(new ResultCallback(this, (byte) 1), cameraContract);
        ResultContract galleryContract = new ResultContract((byte) 3);
        permissionLauncher = registerLauncher(new ResultCallback(this, (byte) 2), galleryContract);
    }

    /**
     * Wraps the default factory with the Hilt activity factory, so getViewModel() gets a view
     * model built through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run before inflation: it calls super.onCreate and then prepares the saved-state
        // holders that the view model machinery relies on.
        onCreateInternal(bundle);
        // Inflated with no parent and not attached; the root is attached later by setContentView
        // only after every child view is found.
        View view = getLayoutInflater().inflate(R.layout.activity_create_mesto, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.btn_bad;
        // Before each lookup, missingId is set to the id being searched, so when a lookup returns
        // null and the nesting falls through, the error names exactly that view; for example, if
        // btn_good is absent, missingId is R.id.btn_good when the final line runs.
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
                        MaterialButton ratingButton = ViewBindings.findChildViewById(view, R.id.btn_reyting);
                        if (ratingButton != null) {
                            missingId = R.id.btn_save;
                            MaterialButton saveButton = ViewBindings.findChildViewById(view, R.id.btn_save);
                            if (saveButton != null) {
                                missingId = R.id.et_gorod;
                                TextInputEditText cityInput = ViewBindings.findChildViewById(view, R.id.et_gorod);
                                if (cityInput != null) {
                                    missingId = R.id.et_mesto_name;
                                    TextInputEditText nameInput = ViewBindings.findChildViewById(view, R.id.et_mesto_name);
                                    if (nameInput != null) {
                                        missingId = R.id.et_opisanie;
                                        TextInputEditText descriptionInput = ViewBindings.findChildViewById(view, R.id.et_opisanie);
                                        if (descriptionInput != null) {
                                            missingId = R.id.et_otziv;
                                            TextInputEditText reviewInput = ViewBindings.findChildViewById(view, R.id.et_otziv);
                                            if (reviewInput != null) {
                                                missingId = R.id.iv_photo;
                                                ShapeableImageView photoView = ViewBindings.findChildViewById(view, R.id.iv_photo);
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
                                                                ImageView star3 = ViewBindings.findChildViewById(view, R.id.star_3);
                                                                if (star3 != null) {
                                                                    missingId = R.id.star_4;
                                                                    ImageView star4 = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.star_4);
                                                                    if (star4 != null) {
                                                                        missingId = R.id.star_5;
                                                                        ImageView star5 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                R.id.star_5);
                                                                        if (star5 != null) {
                                                                            missingId = R.id.toolbar;
                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                    R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                ConstraintLayout root;
                                                                                // The cast requires the layout root to be a
                                                                                // ConstraintLayout; the binding takes the root plus
                                                                                // the eighteen views found above, in this fixed
                                                                                // order.
                                                                                binding = new EnterPinBinding(root = (ConstraintLayout) view,
                                                                                        badButton, cameraButton, galleryButton, goodButton,
                                                                                        ratingButton, saveButton, cityInput, nameInput, descriptionInput,
                                                                                        reviewInput, photoView, progressBar, star1, star2, star3,
                                                                                        star4, star5, toolbar);
                                                                                // The binding is set before this line and before any
                                                                                // listener is attached, because every following step
                                                                                // reads views from it.
                                                                                setContentView(root);

                                                                                // Variant 0 of ButtonClickListener handles the
                                                                                // toolbar navigation icon.
                                                                                binding.toolbar.setNavigationOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 0));

                                                                                // Each star gets a listener that knows its position
                                                                                int index = 0;
                                                                                // The list order fixes the indexes, so star1 through
                                                                                // star5 receive indexes 0 through 4; star_3, for
                                                                                // example, gets index 2.
                                                                                for (Object star : CollectionUtils.listOf(new ImageView[]{(ImageView) binding.star1,
                                                                                        (ImageView) binding.star2, (ImageView) binding.star3,
                                                                                        (ImageView) binding.star4, (ImageView) binding.star5})) {
                                                                                    ((ImageView) star)
                                                                                            .setOnClickListener(new ImageClickListener(this, index,
                                                                                            (byte) 1));
                                                                                    // Incremented after the listener is built, so each
                                                                                    // listener captures the index of its own star.
                                                                                    index++;
                                                                                }

                                                                                // Must come after the binding exists, since
                                                                                // selectRating restyles the three rating buttons;
                                                                                // passing "reyting" matches the field's starting
                                                                                // value, so that button is shown as selected.
                                                                                selectRating("reyting");

                                                                                ((MaterialButton) binding.goodButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 4));
                                                                                ((MaterialButton) binding.badButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 5));
                                                                                ((MaterialButton) binding.ratingButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 6));
                                                                                ((MaterialButton) binding.galleryButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 2));
                                                                                ((MaterialButton) binding.cameraButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 3));
                                                                                ((MaterialButton) binding.saveButton)
                                                                                        .setOnClickListener(new ButtonClickListener(this,
                                                                                        (byte) 1));

                                                                                // Observed with this activity as lifecycle owner, so
                                                                                // updates reach the observers only while the
                                                                                // activity is at least started, and the observers
                                                                                // are removed when it is destroyed.
                                                                                getViewModel().loadingData.observe(this, new CreateObserver(this, (byte) 0));
                                                                                getViewModel().errorData.observe(this, new CreateObserver(this, (byte) 1));
                                                                                getViewModel().createdIdData.observe(this, new CreateObserver(this, (byte) 2));

                                                                                // Optional extra; when it is absent, loadPhoto is
                                                                                // not called and the view model's avatarUri is not
                                                                                // touched.
                                                                                String restoredPhotoUri = getIntent().getStringExtra("photoUri");
                                                                                if (restoredPhotoUri != null) {
                                                                                    loadPhoto(Uri.parse(restoredPhotoUri));
                                                                                }
                                                                                // Leaves before the error line, which is reached
                                                                                // only when a lookup failed.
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the saved-state holders set up in
        // onCreateInternal.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock on every call after the
        // first, and the check inside the lock stops a second thread from creating another
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final CreateMestoViewModel getViewModel() {
        // Creates the view model on the first call and returns the same instance afterwards.
        return (CreateMestoViewModel) viewModel$delegate.getValue();
    }

    public final void launchCamera() {
        // A new name per call, mesto_ followed by the current epoch milliseconds and ".jpg", in
        // the app cache directory; the file is not created here.
        File photoFile = new File(getCacheDir(), "mesto_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority covers the cache directory.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        // Stored before launching, so photoUri already holds this URI while the camera runs.
        photoUri = uri;
        cameraLauncher.launch(uri);
    }

    public final void onCreateInternal(Bundle bundle) {
        // super.onCreate runs first, so initSavedStateHandleHolders runs after the base activity
        // has been created.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    public final void loadPhoto(Uri uri) {
        // The view model gets the URI before the image request starts, so it holds the selection
        // even if loading fails.
        getViewModel().avatarUri = uri;
        ShapeableImageView imageView = (ShapeableImageView) binding.photoView;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(uri);
        builder.target(imageView);
        // The same drawable serves as placeholder while loading and as fallback on failure, so the
        // image view never stays empty.
        builder.placeholder(R.drawable.default_avatar);
        builder.error(R.drawable.default_avatar);
        // enqueue returns at once; Coil decodes the image in the background and sets it on the
        // target view when it is ready.
        imageLoader.enqueue(builder.build());
    }

    public final void selectRating(String rating) {
        selectedRating = rating;
        // Each pair links one rating button to the value it represents; selectRating compares
        // these values with the argument.
        List<ValuePair> buttonStates = (List<ValuePair>) CollectionUtils.listOf(new ValuePair[]{
                new ValuePair((MaterialButton) binding.goodButton, "good"),
                new ValuePair((MaterialButton) binding.badButton, "baad"),
                new ValuePair((MaterialButton) binding.ratingButton, "reyting")});
        for (ValuePair buttonState : buttonStates) {
            MaterialButton button = (MaterialButton) buttonState.first;
            String value = (String) buttonState.second;
            // The matching button gets a green fill; the others get color 0, which is fully
            // transparent, so they show no fill.
            button.setBackgroundTintList(ColorStateList.valueOf(Strings.areEqual(value, rating) ? getColor(R.color.green) : 0));
            button.setTextColor(getColor(Strings.areEqual(value, rating) ? R.color.white : R.color.green));
            button.setStrokeColor(ColorStateList.valueOf(getColor(R.color.green)));
            // Stroke color stays green for all three, while the width is 0 for the match and 4
            // pixels otherwise; for example, selectRating("good") leaves the good button filled
            // with no outline and outlines the other two, and a value that matches none outlines
            // all three.
            button.setStrokeWidth(Strings.areEqual(value, rating) ? 0 : 4);
        }
    }
}
