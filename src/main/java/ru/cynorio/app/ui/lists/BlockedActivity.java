/*
 * Shows the list of blocked users on the shared list screen. onCreate sets up the activity and its
 * injection hooks, attaches observers to the view model's reviews, loading, error and result data,
 * then launches a coroutine in the view model's scope with the userId extra. refresh reloads from
 * index 0, and a selected drug opens with the fixed "people" type. The view model is built on the
 * first getViewModel call and kept in the activity's ViewModelStore, so it outlives configuration
 * changes.
 */
package ru.cynorio.app.ui.lists;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.BaseListActivity;
import unnamed.CoroutineLauncher;
import unnamed.DrugNavigator;
import unnamed.BlockedObserver;
import unnamed.BlockedViewModelProducer;
import unnamed.ContextAvailableListener;
import unnamed.ClassReference;
import unnamed.UiActionCoroutine;
import unnamed.BlockedViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

/** Заблокированные пользователи. */
public final class BlockedActivity extends BaseListActivity implements GeneratedComponentManagerHolder {

    
    public static final int ZERO_VALUE;
    
    static {
        ZERO_VALUE = 0;
    }

    /**
     * The three producers fill ViewModelLazy's store, factory and extras slots in that order; the
     * view model is created on the first getValue and reused after that.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ClassReference.of(BlockedViewModel.class), new BlockedViewModelProducer(this, (byte) 1), new BlockedViewModelProducer(this, (byte) 0), new BlockedViewModelProducer(this, (byte) 2));
    
    
    public BlockedActivity() {
        super();
        // Registered in the constructor so the listener runs as soon as the context becomes
        // available, ahead of the body of onCreate.
        this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 3));
    }

    @Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        initCreate(savedInstanceState);
        // This list has no filter row, so it only attaches its observers.
        observeData();
        BlockedViewModel viewModel = getViewModel();
        // getStringExtra gives null when the caller put no userId, and that null goes to the
        // coroutine as is.
        java.lang.String userId = getIntent().getStringExtra("userId");
        CoroutineLauncher.launch(CoroutineLauncher.getScope(viewModel), null, new UiActionCoroutine(viewModel, userId, null, (byte) 0), 3);
    }

    @Override()
    public final void refresh() {
        // Index 0, so each refresh reloads from the start.
        getViewModel().load(0);
    }

    @Override()
    public final void onDrugSelected(ru.cynorio.app.data.dto.DrugDto drug) {
        // The type is fixed to "people" here, while the tabbed list screens pass their current
        // filter or category.
        DrugNavigator.openDrug(this, drug, "people");
    }

    @Override()
    public final java.lang.String getScreenTitle() {
        return "Заблокированные";
    }

    @Override()
    public final void observeData() {
        getViewModel().reviews.observe(this, new BlockedObserver(this, (byte) 0));
        getViewModel().loading.observe(this, new BlockedObserver(this, (byte) 1));
        getViewModel().error.observe(this, new BlockedObserver(this, (byte) 2));
        getViewModel().result.observe(this, new BlockedObserver(this, (byte) 3));
    }

    
    public final BlockedViewModel getViewModel() {
        // The class reference given to viewModelLazy must stay BlockedViewModel, or this cast
        // fails.
        return (BlockedViewModel) viewModelLazy.getValue();
    }

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager cachedComponentManager;

    public boolean injected = false;

    /**
     * super.onCreate runs first; the saved-state holders set up here are released again in
     * onDestroy.
     */
    public final void initCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    final public ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return cachedComponentManager;
    }

    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the Hilt activity factory so viewModelLazy can build view
        // models that take injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
