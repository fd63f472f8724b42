/*
 * Shows a toolbar and two cards after confirming that each required view exists. The "photoUri"
 * intent extra, possibly null, goes to both card click listeners, which differ only in their last
 * argument. Hilt support goes through a lazily built ActivityComponentManager: onCreate calls
 * initOnCreate so the saved-state handle holders are set up right after super.onCreate, and
 * onDestroy clears them again.
 */
package ru.cynorio.app.ui.create;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ChoiceBinding;
import unnamed.ContextAvailableListener;
import unnamed.ErrorReporter;
import unnamed.CloseClickListener;
import unnamed.PhotoChoiceClickListener;

public final class CreateChoiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Volatile so a manager built inside the lock is fully visible to threads that read the field
     * outside it in componentManager().
     */
    public volatile ActivityComponentManager componentManager;
    public ChoiceBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    public CreateChoiceActivity() {
        // Registered in the constructor so the listener fires when the context becomes available,
        // which ComponentActivity does before onCreate runs.
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 6));
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // Wraps the default factory with Hilt's, so view models requested by this activity can
        // receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getViewModelFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initOnCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_create_choice, null, false);
        // missingId is updated before each lookup, so the first lookup that returns null leaves
        // its own ID there; a layout without the toolbar, for example, falls through with
        // missingId equal to R.id.toolbar.
        int missingId = R.id.card_create_drug;
        MaterialCardView drugCard = ViewBindings.findChildViewById(view, R.id.card_create_drug);
        if (drugCard != null) {
            missingId = R.id.card_create_mesto;
            MaterialCardView mestoCard = ViewBindings.findChildViewById(view, R.id.card_create_mesto);
            if (mestoCard != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.tv_create_choice_hint;
                    // The hint view is only checked for presence; it is not stored in the binding.
                    if (ViewBindings.findChildViewById(view, R.id.tv_create_choice_hint) != null) {
                        ConstraintLayout root;
                        binding = new ChoiceBinding(root = (ConstraintLayout) view, drugCard, mestoCard, toolbar, (byte) 1);
                        setContentView(root);
                        ((MaterialToolbar) binding.toolbar)
                                .setNavigationOnClickListener(new CloseClickListener(this, (byte) 3));
                        String photoUri = getIntent().getStringExtra("photoUri");
                        ((MaterialCardView) binding.drugCard)
                                .setOnClickListener(new PhotoChoiceClickListener(this, photoUri, (byte) 0));
                        ((MaterialCardView) binding.mestoCard)
                                .setOnClickListener(new PhotoChoiceClickListener(this, photoUri, (byte) 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the resource of that ID.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Ленивая потокобезопасная инициализация
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initOnCreate(Bundle bundle) {
        // super.onCreate must come first; the holders are initialized before onCreate inflates
        // anything.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }
}
