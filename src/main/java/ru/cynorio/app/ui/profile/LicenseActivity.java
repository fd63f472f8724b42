/*
 * Hilt-backed activity that inflates activity_license, checks four required views and keeps three
 * of them in a ChoiceBinding. It then wires the action button and observes LicenseViewModel's
 * loading, error and message LiveData. On a fresh start it marks the view model busy and launches
 * a coroutine in its scope. Component-manager creation, the saved-state holders and the view-model
 * factory follow the same pattern as the package's other Hilt activities.
 */
package ru.cynorio.app.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.ChoiceBinding;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.LicenseCallback;
import unnamed.LicenseViewModelProducer;
import unnamed.MultiStepCoroutine;
import unnamed.CloseClickListener;
import unnamed.ObserverAdapter;
import unnamed.LicenseViewModel;
import unnamed.Strings;

/**
 * Status screen backed by LicenseViewModel. Its initial load runs only on first creation, not on
 * recreation.
 */
public final class LicenseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by componentManager() with double-checked locking on componentManagerLock. It
     * is volatile so that the published manager is seen fully built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate finds all required views.
     */
    public ChoiceBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(ClassReference.of(LicenseViewModel.class), new LicenseViewModelProducer(this, (byte) 1), new LicenseViewModelProducer(this, (byte) 0), new LicenseViewModelProducer(this, (byte) 2));

    public LicenseActivity() {
        // Registered in the constructor so it is in place before androidx signals that a context
        // is available, which happens before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 17));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so view models obtained through this
        // activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate and the holder setup run before inflation and before the view model is
        // first fetched below.
        createWithSavedStateHolders(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_license, null, false);
        // missingId always names the view about to be looked up, so a null result leaves the right
        // id for the error message.
        int missingId = R.id.btn_license_action;
        Button actionButton = ViewBindings.findChildViewById(root, R.id.btn_license_action);
        if (actionButton != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.tv_header;
                TextView headerText = ViewBindings.findChildViewById(root, R.id.tv_header);
                if (headerText != null) {
                    missingId = R.id.tv_title;
                    // tv_title is only checked for presence and is not kept in the binding. A
                    // layout without it still fails here.
                    if (ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                        // The layout root must be a FrameLayout for this cast to succeed.
                        FrameLayout rootLayout = (FrameLayout) root;
                        // The action button becomes the binding's primaryView, and the click
                        // listener below is attached through that field.
                        this.binding = new ChoiceBinding(rootLayout, actionButton, progressBar, headerText, (byte) 2);
                        setContentView(rootLayout);
                        // This null check is on the field assigned just above. throw null stops
                        // control if throwUninitialized returns.
                        ChoiceBinding choiceBinding2 = this.binding;
                        if (choiceBinding2 == null) {
                            Strings.throwUninitialized("binding");
                            throw null;
                        }
                        ((Button) choiceBinding2.primaryView).setOnClickListener(new CloseClickListener(this, (byte) 7));
                        // ViewModelLazy creates LicenseViewModel on its first getValue and returns
                        // that same instance on the later calls.
                        ViewModelLazy lazy = this.viewModel$delegate;
                        MutableLiveData busy = ((LicenseViewModel) lazy.getValue()).loading;
                        LicenseCallback factory = new LicenseCallback(this, (byte) 0);
                        // Each LiveData is observed with this activity as lifecycle owner, through
                        // an ObserverAdapter that wraps a LicenseCallback. The callback's trailing
                        // byte is 0 for loading, 1 for error and 2 for message.
                        busy.observe(this, new ObserverAdapter(factory, (byte) 0));
                        MutableLiveData loading = ((LicenseViewModel) lazy.getValue()).error;
                        LicenseCallback factory2 = new LicenseCallback(this, (byte) 1);
                        loading.observe(this, new ObserverAdapter(factory2, (byte) 0));
                        MutableLiveData message = ((LicenseViewModel) lazy.getValue()).message;
                        LicenseCallback factory3 = new LicenseCallback(this, (byte) 2);
                        message.observe(this, new ObserverAdapter(factory3, (byte) 0));
                        // On recreation, the observers above still receive the current values
                        // because LiveData hands its latest value to a newly active observer. The
                        // screen is refilled without a new load.
                        if (savedInstanceState == null) {
                            LicenseViewModel viewModel = (LicenseViewModel) lazy.getValue();
                            // setValue runs synchronously on the main thread, so _loading is
                            // already true before the coroutine is launched.
                            viewModel._loading.setValue(Boolean.TRUE);
                            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new MultiStepCoroutine(viewModel, null, (byte) 5), 3);
                        }
                        return;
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
        // Releases the saved-state holders set up in createWithSavedStateHolders.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check keeps two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Base onCreate followed by setup of the Hilt saved-state holders
    public final void createWithSavedStateHolders(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
