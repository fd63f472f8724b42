/*
 * Shows ratings for one of three categories, "kompany", "people" or "mesto", with a search field
 * and a filter button above the list. onCreate highlights the people tab, attaches the text
 * watcher and the four click listeners, then loads the first page. setFilter stores a changed
 * category and reloads from page 0, and highlightTab recolours the three buttons to match.
 * onDrugSelected passes the current category on, and observeData binds the ratings, loading,
 * refreshing and error data to observers.
 */
package ru.cynorio.app.ui.lists;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.RatingsTextWatcher;
import unnamed.BaseListActivity;
import unnamed.RatingsClickListener;
import unnamed.RatingsObserver;
import unnamed.RatingsViewModelProducer;
import unnamed.DrugNavigator;
import unnamed.ContextAvailableListener;
import unnamed.ClassReference;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ValuePair;
import unnamed.Strings;
import unnamed.RatingsViewModel;
import unnamed.CollectionUtils;

/** Экран рейтингов. */
public final class RatingsActivity extends BaseListActivity implements GeneratedComponentManagerHolder {

    public static final int ZERO_VALUE;
    
    static {
        ZERO_VALUE = 0;
    }

    /**
     * ViewModelLazy takes the store, factory and extras producers in that order and creates
     * RatingsViewModel once, on first access.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ClassReference.of(RatingsViewModel.class), new RatingsViewModelProducer(this, (byte) 1), new RatingsViewModelProducer(this, (byte) 0), new RatingsViewModelProducer(this, (byte) 2));
    
    
    public RatingsActivity() {
        super();
        // Registered in the constructor so it runs when the context becomes available, ahead of
        // the body of onCreate.
        this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 25));
    }

    @Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        initCreate(savedInstanceState);
        setupViews();
        // The view model's starting category is not set here; only the people button is painted as
        // active.
        highlightTab("people");
        ((EditText) binding().searchInput).addTextChangedListener(new RatingsTextWatcher(this, (byte) 1));
        ((ImageView) binding().filterButton).setOnClickListener(new RatingsClickListener(this, (byte) 3));
        ((MaterialButton) binding().btnAll).setOnClickListener(new RatingsClickListener(this, (byte) 0));
        ((MaterialButton) binding().btnOnline).setOnClickListener(new RatingsClickListener(this, (byte) 1));
        ((MaterialButton) binding().btnRight).setOnClickListener(new RatingsClickListener(this, (byte) 2));
        // The first page of the starting category.
        refresh();
    }

    /**
     * Example: with category "people", setFilter("kompany") stores it, reloads page 0 and
     * highlights btnAll. A repeat setFilter("kompany") loads nothing and only repaints.
     */
    public final void setFilter(String newCategory) {
        RatingsViewModel vm = getViewModel();
        if (!vm.category.equals(newCategory)) {
            vm.category = newCategory;
            vm.loadPage(0);
        }
        highlightTab(newCategory);
    }

    /**
     * btnAll stands for "kompany", btnOnline for "people" and btnRight for "mesto". The button
     * matching activeCategory by Strings.isSame gets the rating_text_secondary background with
     * white text, and the others a white background with brand_pink text. An unknown category
     * leaves all three inactive.
     */
    public final void highlightTab(String activeCategory) {
        int activeColor = getColor(ru.cynorio.app.R.color.rating_text_secondary);
        int inactiveColor = getColor(ru.cynorio.app.R.color.white);
        int badgeColor = getColor(ru.cynorio.app.R.color.brand_pink);
        java.util.List<ValuePair> buttonStates = CollectionUtils.asList(new ValuePair((MaterialButton) binding().btnAll, "kompany"), new ValuePair((MaterialButton) binding().btnOnline, "people"), new ValuePair((MaterialButton) binding().btnRight, "mesto"));
        for (ValuePair buttonState : buttonStates) {
            MaterialButton button = (MaterialButton) buttonState.first;
            boolean isActive = Strings.isSame((String) buttonState.second, activeCategory);
            button.setBackgroundTintList(ColorStateList.valueOf(isActive ? activeColor : inactiveColor));
            button.setTextColor(isActive ? inactiveColor : badgeColor);
        }
    }

    @Override()
    public final void refresh() {
        // Page 0 of the current category; onCreate uses this for the first load as well.
        getViewModel().loadPage(0);
    }

    @Override()
    public final void observeData() {
        // Both loading and refreshing are observed, so the screen gets two separate progress
        // states from the view model.
        getViewModel().ratings.observe(this, new RatingsObserver(this, (byte) 0));
        getViewModel().loading.observe(this, new RatingsObserver(this, (byte) 1));
        getViewModel().refreshing.observe(this, new RatingsObserver(this, (byte) 2));
        getViewModel().error.observe(this, new RatingsObserver(this, (byte) 3));
    }

    @Override()
    public final void onDrugSelected(@org.jetbrains.annotations.NotNull()
    ru.cynorio.app.data.dto.DrugDto drug) {
        // The current category is forwarded, so the drug screen opens with the type of the active
        // tab.
        DrugNavigator.openDrug(this, drug, getViewModel().category);
    }

    @Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getScreenTitle() {
        return "Рейтинги";
    }

    
    public final RatingsViewModel getViewModel() {
        // Holds only while viewModelLazy's class reference stays RatingsViewModel.
        return (RatingsViewModel) viewModelLazy.getValue();
    }

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager cachedComponentManager;

    public boolean injected = false;

    public final void initCreate(Bundle bundle) {
        // super.onCreate runs first; onDestroy clears these holders after super.onDestroy.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    final public ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the locked recheck keeps a second one from being made.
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
        // Hilt's activity factory wraps the default factory so injected view models such as
        // RatingsViewModel can be built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
