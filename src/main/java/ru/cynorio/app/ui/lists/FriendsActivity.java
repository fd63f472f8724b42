/*
 * Shows the user's friends, with a two-button All/Online filter row on the shared list screen.
 * onCreate shows the filter row, labels the first two buttons, hides the third, paints the tabs
 * for the All state and wires both buttons to click listeners. It then launches a coroutine in the
 * view model's scope with the userId extra. updateTabs only recolours the buttons; refresh
 * resubmits from index 0, and observeData binds the list, loading, error and result data to
 * observers. Drug selections open with the fixed "people" type.
 */
package ru.cynorio.app.ui.lists;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.FriendsViewModel;
import unnamed.BaseListActivity;
import unnamed.CoroutineLauncher;
import unnamed.DrugNavigator;
import unnamed.ContextAvailableListener;
import unnamed.ClassReference;
import unnamed.UiActionCoroutine;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ValuePair;
import unnamed.FriendsClickListener;
import unnamed.FriendsObserver;
import unnamed.FriendsViewModelProducer;
import unnamed.CollectionUtils;

/** Список друзей. */
public final class FriendsActivity extends BaseListActivity implements GeneratedComponentManagerHolder {

    public static final int ZERO_VALUE;
    
    static {
        ZERO_VALUE = 0;
    }

    /**
     * The three producers fill ViewModelLazy's store, factory and extras slots in that order; the
     * view model is created once, on the first getValue.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ClassReference.of(FriendsViewModel.class), new FriendsViewModelProducer(this, (byte) 1), new FriendsViewModelProducer(this, (byte) 0), new FriendsViewModelProducer(this, (byte) 2));
    
    
    public FriendsActivity() {
        super();
        // Registered in the constructor so it runs when the context first becomes available,
        // before the body of onCreate.
        this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 12));
    }

    @Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        initCreate(savedInstanceState);
        setupViews();
        ((LinearLayout) binding().filterRow).setVisibility(android.view.View.VISIBLE);
        ((MaterialButton) binding().btnAll).setText("Все");
        ((MaterialButton) binding().btnOnline).setText("Онлайн");
        ((MaterialButton) binding().btnRight).setVisibility(android.view.View.GONE);
        // false marks the All tab as the active one at start.
        updateTabs(false);
        ((MaterialButton) binding().btnAll).setOnClickListener(new FriendsClickListener(this, (byte) 0));
        ((MaterialButton) binding().btnOnline).setOnClickListener(new FriendsClickListener(this, (byte) 1));
        FriendsViewModel viewModel = getViewModel();
        // A missing userId extra arrives here as null and is passed on to the coroutine unchanged.
        java.lang.String userId = getIntent().getStringExtra("userId");
        CoroutineLauncher.launch(CoroutineLauncher.getScope(viewModel), null, new UiActionCoroutine(viewModel, userId, null, (byte) 4), 3);
    }

    @Override()
    public final void refresh() {
        // Restarts from index 0 through submit.
        getViewModel().submit(0);
    }

    @Override()
    public final void observeData() {
        getViewModel().list.observe(this, new FriendsObserver(this, (byte) 0));
        getViewModel().loading.observe(this, new FriendsObserver(this, (byte) 1));
        getViewModel().error.observe(this, new FriendsObserver(this, (byte) 2));
        getViewModel().result.observe(this, new FriendsObserver(this, (byte) 3));
    }

    /**
     * Each button is paired with the online value it stands for, and it counts as active when that
     * value equals the argument. For example, updateTabs(false) matches btnAll (FALSE), which gets
     * the rating_text_secondary background and white text. btnOnline gets a white background and
     * brand_pink text. updateTabs(true) swaps the two.
     */
    public final void updateTabs(boolean online) {
        int activeColor = getColor(ru.cynorio.app.R.color.rating_text_secondary);
        int inactiveColor = getColor(ru.cynorio.app.R.color.white);
        int badgeColor = getColor(ru.cynorio.app.R.color.brand_pink);
        java.util.List<ValuePair> buttonStates = CollectionUtils.asList(new ValuePair((MaterialButton) binding().btnAll, Boolean.FALSE), new ValuePair((MaterialButton) binding().btnOnline, Boolean.TRUE));
        for (ValuePair buttonState : buttonStates) {
            MaterialButton button = (MaterialButton) buttonState.first;
            boolean isActive = ((Boolean) buttonState.second).booleanValue() == online;
            button.setBackgroundTintList(ColorStateList.valueOf(isActive ? activeColor : inactiveColor));
            button.setTextColor(isActive ? inactiveColor : badgeColor);
        }
    }

    @Override()
    public final void onDrugSelected(@org.jetbrains.annotations.NotNull()
    ru.cynorio.app.data.dto.DrugDto drug) {
        // The type passed to the drug screen is always "people" on this screen.
        DrugNavigator.openDrug(this, drug, "people");
    }

    @Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getScreenTitle() {
        return "Мои друзья";
    }

    
    public final FriendsViewModel getViewModel() {
        // The cast holds only while viewModelLazy's class reference stays FriendsViewModel.
        return (FriendsViewModel) viewModelLazy.getValue();
    }

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager cachedComponentManager;

    public boolean injected = false;

    public final void initCreate(Bundle bundle) {
        // Runs after super.onCreate; the holders set up here are cleared in onDestroy.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    final public ActivityComponentManager componentManager() {
        // Double-checked locking: volatile publishes the finished manager to the unlocked check,
        // and the lock keeps a second instance from being created.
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
        // The Hilt activity factory wraps the default one so FriendsViewModel and its injected
        // dependencies can be built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
