/*
 * Shows the user's lists, with three tabs that switch the view model's filter between "kompany",
 * "people" and "mesto". onCreate hides the online toggle row, highlights the people tab, wires the
 * three buttons and launches a coroutine in the view model's scope with the userId extra. Within
 * this class, setFilter is the only place the filter is written: it reloads only on a real change
 * and repaints the tabs every time. onDrugSelected passes the current filter to the drug screen,
 * so the opened type follows the selected tab.
 */
package ru.cynorio.app.ui.lists;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.data.dto.DrugDto;

import unnamed.MyListsClickListener;
import unnamed.BaseListActivity;
import unnamed.MyListsObserver;
import unnamed.MyListsViewModelProducer;
import unnamed.MyListsViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DrugNavigator;
import unnamed.ContextAvailableListener;
import unnamed.ClassReference;
import unnamed.UiActionCoroutine;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ValuePair;
import unnamed.Strings;
import unnamed.CollectionUtils;

/**
 * Мои списки - People/Companies/Mesto.
 * Позволяет переключаться между типами списков через табы.
 */
public final class MyListsActivity extends BaseListActivity implements GeneratedComponentManagerHolder {

	public static final int ZERO_VALUE;
	
	static {
		ZERO_VALUE = 0;
	}

	/**
	 * Store, factory and extras producers, in ViewModelLazy's order; the view model is built
	 * lazily and kept for the activity's lifetime.
	 */
	public final ViewModelLazy viewModelLazy = new ViewModelLazy(ClassReference.of(MyListsViewModel.class), new MyListsViewModelProducer(this, (byte) 1), new MyListsViewModelProducer(this, (byte) 0), new MyListsViewModelProducer(this, (byte) 2));

	
	public MyListsActivity() {
		super();
		// Runs once the context is available, before the rest of onCreate.
		this.addContextAvailableListener(new ContextAvailableListener(this, (byte) 21));
	}

	/**
	 * Инициализация экрана. Настраивает табы People/Companies/Mesto.
	 */
	@Override()
	public final void onCreate(@org.jetbrains.annotations.Nullable()
	android.os.Bundle savedInstanceState) {
		initCreate(savedInstanceState);
		setupViews();
		((LinearLayout) binding().onlineToggleRow).setVisibility(android.view.View.GONE);
		highlightTab("people");
		((MaterialButton) binding().btnAll).setOnClickListener(new MyListsClickListener(this, (byte) 0));
		((MaterialButton) binding().btnOnline).setOnClickListener(new MyListsClickListener(this, (byte) 1));
		((MaterialButton) binding().btnRight).setOnClickListener(new MyListsClickListener(this, (byte) 2));
		// null when no userId extra was supplied.
		String userId = getIntent().getStringExtra("userId");
		MyListsViewModel viewModel = getViewModel();
		// Запускаем загрузку с переданным userId (если есть)
		CoroutineLauncher.launch(CoroutineLauncher.getScope(viewModel), null, new UiActionCoroutine(viewModel, userId, null, (byte) 9), 3);
	}

	/**
	 * Example: with filter "people", setFilter("mesto") stores the new value, reloads from index 0
	 * and highlights btnRight. Calling setFilter("mesto") again skips the reload and only
	 * repaints.
	 */
	public final void setFilter(String newFilter) {
		MyListsViewModel vm = getViewModel();
		if (!vm.filter.equals(newFilter)) {
			vm.filter = newFilter;
			vm.load(0);
		}
		highlightTab(newFilter);
	}

	/**
	 * Button-to-filter mapping: btnAll is "kompany", btnOnline is "people" and btnRight is
	 * "mesto". The button whose value matches activeFilter by Strings.isSame gets the
	 * rating_text_secondary background with white text. The others get a white background with
	 * brand_pink text, and a value matching none of the three leaves every tab inactive.
	 */
	public final void highlightTab(String activeFilter) {
		int activeColor = getColor(ru.cynorio.app.R.color.rating_text_secondary);
		int inactiveColor = getColor(ru.cynorio.app.R.color.white);
		int badgeColor = getColor(ru.cynorio.app.R.color.brand_pink);
		java.util.List<ValuePair> buttonStates = CollectionUtils.asList(new ValuePair((MaterialButton) binding().btnAll, "kompany"), new ValuePair((MaterialButton) binding().btnOnline, "people"), new ValuePair((MaterialButton) binding().btnRight, "mesto"));
		for (ValuePair buttonState : buttonStates) {
			MaterialButton button = (MaterialButton) buttonState.first;
			boolean isActive = Strings.isSame((String) buttonState.second, activeFilter);
			button.setBackgroundTintList(ColorStateList.valueOf(isActive ? activeColor : inactiveColor));
			button.setTextColor(isActive ? inactiveColor : badgeColor);
		}
	}

	@Override()
	public final void refresh() {
		// Reloads from index 0 and keeps the current filter.
		getViewModel().load(0);
	}

	@Override()
	public final void observeData() {
		getViewModel().list.observe(this, new MyListsObserver(this, (byte) 0));
		getViewModel().loading.observe(this, new MyListsObserver(this, (byte) 1));
		getViewModel().error.observe(this, new MyListsObserver(this, (byte) 2));
		getViewModel().result.observe(this, new MyListsObserver(this, (byte) 3));
	}

	@Override()
	public final void onDrugSelected(@org.jetbrains.annotations.NotNull()
	DrugDto drug) {
		// The current filter is forwarded, so the drug opens with the type of the tab in view.
		DrugNavigator.openDrug(this, drug, getViewModel().filter);
	}

	@Override()
	@org.jetbrains.annotations.NotNull()
	public final String getScreenTitle() {
		return "Мои списки";
	}

	
	public final MyListsViewModel getViewModel() {
		// The cast depends on viewModelLazy's class reference being MyListsViewModel.
		return (MyListsViewModel) viewModelLazy.getValue();
	}

	public final Object componentManagerLock = new Object();

	public volatile ActivityComponentManager cachedComponentManager;

	public boolean injected = false;

	public final void initCreate(Bundle bundle) {
		// super.onCreate first; the holders initialised here are cleared in onDestroy after
		// super.onDestroy.
		super.onCreate(bundle);
		componentManager().initSavedStateHandleHolders();
	}

	@Override
	final public ActivityComponentManager componentManager() {
		// Double-checked locking on componentManagerLock with a volatile field, so at most one
		// manager is created.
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
		// Lets viewModelLazy build MyListsViewModel through the Hilt activity factory, which wraps
		// the default factory.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
