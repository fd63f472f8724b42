/*
 * Builds a list screen from the activity_events layout and connects it to EventsViewModel.
 * onCreate checks four required views, packs them into a MessagesBinding, and then sets up the
 * recycler with a vertical LinearLayoutManager and a RatingListAdapter, a scroll listener, a
 * swipe-refresh listener and a toolbar navigation listener. It observes the view model's events,
 * loading, error and empty LiveData, and finally calls load(0), so the first request starts only
 * after every observer is attached.
 */
package ru.cynorio.app.ui.events;

import android.os.Bundle;
import android.view.View;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.ErrorReporter;
import unnamed.EventsObserver;
import unnamed.EventsViewModelProducer;
import unnamed.ItemListener;
import unnamed.EventsViewModel;
import unnamed.MessagesBinding;
import unnamed.CloseClickListener;
import unnamed.OnScrollListener;
import unnamed.RatingListAdapter;
import unnamed.RefreshListener;

/**
 * List screen that binds a progress bar, a recycler, a swipe-refresh layout and a toolbar,
 * observes EventsViewModel, and starts loading at 0.
 */
public final class EventsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * Built lazily by componentManager(); volatile so a thread that reads a non-null value also
     * sees the fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public MessagesBinding binding;
    public ImageLoader imageLoader;
    /**
     * Created in onCreate after the binding exists; until then it is null.
     */
    public RatingListAdapter adapter;
    /**
     * Monitor for the second null check in componentManager(), so at most one
     * ActivityComponentManager is created.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel$delegate;

    static {
        STABILITY = 0;
    }

    public EventsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 10));
        // Variant 0 serves as the factory producer; variants 1 and 2 below are the store and
        // extras producers, in ViewModelLazy's argument order.
        EventsViewModelProducer factorySource = new EventsViewModelProducer(this, (byte) 0);
        viewModel$delegate = new ViewModelLazy(ClassReference.getOrCreateKotlinClass(EventsViewModel.class),
                new EventsViewModelProducer(this, (byte) 1), factorySource, new EventsViewModelProducer(this, (byte) 2));
    }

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
        // Calls super.onCreate and prepares the saved-state holders before the layout is inflated.
        onCreateInternal(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_events, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.progressBar2;
        // missingId tracks the view being searched, so if this or a later lookup returns null, the
        // error names that view; for example, a missing swipeRefresh leaves missingId at
        // R.id.swipeRefresh.
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar2);
        if (progressBar != null) {
            missingId = R.id.recycler_events;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_events);
            if (recyclerView != null) {
                missingId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                if (swipeRefreshLayout != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new MessagesBinding(root, progressBar, recyclerView, swipeRefreshLayout, toolbar);
                        setContentView(root);

                        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this, (byte) 5));

                        // The adapter receives the value imageLoader holds at this moment.
                        adapter = new RatingListAdapter(imageLoader, new ItemListener(this, (byte) 3));

                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        binding.recyclerView.setAdapter(adapter);

                        // Added after the adapter is set, so the scroll listener works with a
                        // recycler that already has its layout manager and adapter.
                        binding.recyclerView.addOnScrollListener(new OnScrollListener(this, (byte) 2));

                        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, (byte) 5));

                        getViewModel().events.observe(this, new EventsObserver(this, (byte) 0));
                        getViewModel().loading.observe(this, new EventsObserver(this, (byte) 1));
                        getViewModel().error.observe(this, new EventsObserver(this, (byte) 2));
                        getViewModel().empty.observe(this, new EventsObserver(this, (byte) 3));

                        // Called last, so every observer is already attached when the first page
                        // request, starting at 0, is made.
                        getViewModel().load(0);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the holders set up in onCreateInternal.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock after the first call,
        // and the check inside the lock stops a second thread from creating another manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final EventsViewModel getViewModel() {
        return (EventsViewModel) viewModel$delegate.getValue();
    }

    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }
}
