/*
 * onCreate verifies that all eight required views exist in the inflated layout, then sets the
 * content. It wires the toolbar, refresh, scroll and adapter callbacks and subscribes six
 * observers to the view model. Finally it reads the myId and typeAkk intent extras and starts a
 * UiActionCoroutine with them on the lifecycle scope. The view model is created on first use
 * through a ViewModelLazy. The two filter methods recolour two or three buttons so that only the
 * one matching a given value looks active.
 */
package ru.cynorio.app.ui.otziv;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;

import ru.cynorio.app.R;

import unnamed.OnScrollListener;
import unnamed.NavigationClickListener;
import unnamed.CoroutineLauncher;
import unnamed.AdapterCallback;
import unnamed.ObserverCallback;
import unnamed.OtzivyViewModelProducer;
import unnamed.JsonUtils;
import unnamed.ReviewAdapter;
import unnamed.ReviewsViewModel;
import unnamed.ContextAvailableListener;
import unnamed.ClassReference;
import unnamed.UiActionCoroutine;
import unnamed.ViewMode;
import unnamed.ErrorReporter;
import unnamed.ValuePair;
import unnamed.EventItemBinding;
import unnamed.BaseActivity;
import unnamed.Strings;
import unnamed.CollectionUtils;
import unnamed.ItemListener;
import unnamed.DispatcherHolder;

/**
 * Review list screen with a swipe refresh and filter buttons. Its state comes from the
 * ReviewsViewModel view model.
 */
public final class OtzivyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;

    /**
     * Created lazily by componentManager(); volatile so the double-checked lookup's unlocked read
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public EventItemBinding binding;
    public ImageLoader imageLoader;
    public DispatcherHolder prefs;
    /**
     * Replaced by a new instance on every setupRecyclerView call.
     */
    public ReviewAdapter adapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates the view model on the first getValue call. Following ViewModelLazy's parameter
     * order, the byte 1 producer supplies the store, factoryProvider supplies the factory and the
     * byte 2 producer supplies the creation extras.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        STABILITY = 0;
    }

    public OtzivyActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 22));
        OtzivyViewModelProducer factoryProvider = new OtzivyViewModelProducer(this, (byte) 0);
        viewModel$delegate = new ViewModelLazy(ClassReference.of(ReviewsViewModel.class),
                new OtzivyViewModelProducer(this, (byte) 1), factoryProvider, new OtzivyViewModelProducer(this, (byte) 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so ReviewsViewModel and other view
        // models of this activity are built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls super.onCreate and creates the saved-state holders that
        // onDestroy clears.
        onCreateInternal(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_otzivy, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so a failed
        // lookup leaves the first missing view's ID for the message at the end.
        int missingId = R.id.btn_filter_all;
        MaterialButton firstButton = ViewBindings.findChildViewById(root, R.id.btn_filter_all);
        if (firstButton != null) {
            missingId = R.id.btn_filter_good;
            MaterialButton secondButton = ViewBindings.findChildViewById(root, R.id.btn_filter_good);
            if (secondButton != null) {
                missingId = R.id.btn_filter_bad;
                MaterialButton thirdButton = ViewBindings.findChildViewById(root, R.id.btn_filter_bad);
                if (thirdButton != null) {
                    missingId = R.id.ll_filters;
                    LinearLayout filterRow = ViewBindings.findChildViewById(root, R.id.ll_filters);
                    if (filterRow != null) {
                        missingId = R.id.progressBar2;
                        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar2);
                        if (progressBar != null) {
                            missingId = R.id.recycler_otzivy;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_otzivy);
                            if (recyclerView != null) {
                                missingId = R.id.swipeRefresh;
                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                                if (swipeRefresh != null) {
                                    missingId = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The layout's root must be a ConstraintLayout; any other
                                        // root type makes this cast throw a ClassCastException.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new EventItemBinding(rootLayout, firstButton, secondButton, thirdButton,
                                                filterRow, progressBar, recyclerView, swipeRefresh, toolbar);
                                        setContentView(rootLayout);

                                        ((MaterialToolbar) binding.toolbar)
                                                .setNavigationOnClickListener(new NavigationClickListener(this, (byte) 0));

                                        // The list starts in ViewMode.VIEW. The adapter is built
                                        // before the observers are registered and before the load
                                        // coroutine is launched.
                                        setupRecyclerView(ViewMode.VIEW);

                                        ((SwipeRefreshLayout) binding.swipeRefresh)
                                                .setOnRefreshListener(new ItemListener(this, (byte) 17));

                                        ((RecyclerView) binding.recyclerView).addOnScrollListener(new OnScrollListener(this, (byte) 5));

                                        // Наблюдаем за состоянием экрана
                                        getViewModel().reviews.observe(this, new ObserverCallback(this, (byte) 0));
                                        // Every observer gets this activity as its lifecycle
                                        // owner, so its callbacks follow the activity's lifecycle
                                        // rather than living past it.
                                        getViewModel().applying.observe(this, new ObserverCallback(this, (byte) 1));
                                        getViewModel().loading.observe(this, new ObserverCallback(this, (byte) 2));
                                        getViewModel().error.observe(this, new ObserverCallback(this, (byte) 3));
                                        getViewModel().event.observe(this, new ObserverCallback(this, (byte) 4));
                                        getViewModel().changed.observe(this, new ObserverCallback(this, (byte) 5));

                                        // Missing extras become empty strings, so the coroutine
                                        // below never receives null for either value.
                                        String id = getIntent().getStringExtra("myId");
                                        String type = getIntent().getStringExtra("typeAkk");

                                        if (id == null)
                                            id = "";
                                        if (type == null)
                                            type = "";

                                        // Launched last, after all observers are registered and
                                        // the adapter exists.
                                        CoroutineLauncher.launch(JsonUtils.getLifecycleScope(this), null,
                                                new UiActionCoroutine(this, id, type, null, (byte) 10), 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found. getResourceName turns missingId into
        // that view's resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the saved-state holders that onCreateInternal created with
        // initSavedStateHandleHolders.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ReviewsViewModel getViewModel() {
        // The first call creates the view model through viewModel$delegate, and later calls return
        // that same instance.
        return (ReviewsViewModel) viewModel$delegate.getValue();
    }

    // Создание активити вместе с holder'ами SavedStateHandle для Hilt
    public final void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate comes first so the activity is set up before the component manager
        // creates its holders.
        componentManager().initSavedStateHandleHolders();
    }

    public final void setupRecyclerView(ViewMode mode) {
        // Each call builds a fresh adapter from imageLoader as it is at that moment, the given
        // mode and four AdapterCallback instances. It also sets a new LinearLayoutManager, so the
        // list drops whatever adapter it had before.
        adapter = new ReviewAdapter(
                imageLoader,
                mode,
                new AdapterCallback(this, (byte) 0),
                new AdapterCallback(this, (byte) 1),
                new AdapterCallback(this, (byte) 2),
                new AdapterCallback(this, (byte) 3));

        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }

    public final void updateTwoButtonFilter(String activeValue) {
        // Both filter methods use one scheme: the active button gets a green background with white
        // text, and inactive buttons get a white background with the secondary text colour.
        int activeBg = getColor(R.color.green);
        int inactiveBg = getColor(R.color.white);
        int inactiveText = getColor(R.color.text_secondary);

        // Example: activeValue "nemoi" makes the second button green with white text and the first
        // white with secondary text. A value matching neither leaves both inactive. The third
        // button is not touched here.
        ValuePair[] pairs = new ValuePair[]{
                new ValuePair((MaterialButton) binding.buttonFirst, "moi"),
                new ValuePair((MaterialButton) binding.buttonSecond, "nemoi")};

        for (ValuePair pair : (List<ValuePair>) CollectionUtils.asList(pairs)) {
            MaterialButton view = (MaterialButton) pair.first;
            String value = (String) pair.second;
            // Each pair's value is compared with activeValue through Strings.isEqual, and only a
            // match marks that button active.
            boolean active = Strings.isEqual(value, activeValue);

            view.setBackgroundTintList(ColorStateList.valueOf(active ? activeBg : inactiveBg));
            view.setTextColor(active ? inactiveBg : inactiveText);
        }
    }

    public final void updateThreeButtonFilter(String activeValue) {
        int activeBg = getColor(R.color.green);
        int inactiveBg = getColor(R.color.white);
        int inactiveText = getColor(R.color.text_secondary);

        // Example: activeValue "bad" makes the third button green with white text and leaves the
        // first two white. A value matching none of the three leaves all of them inactive.
        ValuePair[] pairs = new ValuePair[]{
                new ValuePair((MaterialButton) binding.buttonFirst, "all"),
                new ValuePair((MaterialButton) binding.buttonSecond, "good"),
                new ValuePair((MaterialButton) binding.buttonThird, "bad")};

        for (ValuePair pair : (List<ValuePair>) CollectionUtils.asList(pairs)) {
            MaterialButton view = (MaterialButton) pair.first;
            String value = (String) pair.second;
            boolean active = Strings.isEqual(value, activeValue);

            // The background is recoloured through a tint list instead of a replaced drawable.
            // This keeps the button's own shape and only changes its fill colour.
            view.setBackgroundTintList(ColorStateList.valueOf(active ? activeBg : inactiveBg));
            view.setTextColor(active ? inactiveBg : inactiveText);
        }
    }
}
