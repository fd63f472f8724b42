/*
 * Shows a list screen made of a progress bar, a recycler, a swipe-refresh container and a toolbar
 * whose navigation button gets a CloseClickListener. onCreate runs createComponents, inflates
 * activity_messages, checks the four required views and builds a MessagesBinding. It then launches
 * a MultiStepCoroutine holding this activity in the scope from JsonUtils.lifecycleScope.
 * MessagesViewModel is reached through a ViewModelLazy built in the constructor and resolved on
 * the first getViewModel call. componentManager creates the Hilt component manager lazily under a
 * lock.
 */
package ru.cynorio.app.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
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
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.ErrorReporter;
import unnamed.JsonUtils;
import unnamed.MessagesAdapter;
import unnamed.MessagesBinding;
import unnamed.MessagesViewModelProducer;
import unnamed.MultiStepCoroutine;
import unnamed.CloseClickListener;
import unnamed.MessagesViewModel;

public final class MessagesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * componentManager() creates this lazily. It is volatile so that the double-checked read sees
     * a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public MessagesBinding binding;
    public ImageLoader imageLoader;
    public DispatcherHolder prefs;
    public MessagesAdapter adapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    public MessagesActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 20));
        MessagesViewModelProducer factorySource = new MessagesViewModelProducer(this, (byte) 0);
        // The arguments follow the ViewModelLazy order of class, store producer, factory producer
        // and extras producer, so the byte 0 producer is the factory source.
        viewModelLazy = new ViewModelLazy(
            ClassReference.of(MessagesViewModel.class),
            new MessagesViewModelProducer(this, (byte) 1),
            factorySource,
            new MessagesViewModelProducer(this, (byte) 2)
        );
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
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before inflation, because it performs super.onCreate and prepares the Hilt
        // saved-state holders.
        createComponents(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_messages, null, false);
        // id tracks the view being looked up, so a null result leaves that ID for the failure
        // message. For example, a missing swipeRefresh leaves id at R.id.swipeRefresh.
        int id = R.id.progressBar2;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar2);
        if (progressBar != null) {
            id = R.id.recycler_chats;
            RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler_chats);
            if (recycler != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout refresher = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                if (refresher != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The inflated root is cast to ConstraintLayout, so the top element of the
                        // layout must be one.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new MessagesBinding(root, progressBar, recycler, refresher, toolbar);
                        setContentView(root);
                        binding.toolbar
                            .setNavigationOnClickListener(new CloseClickListener(this, (byte) 8));
                        // Launched only after binding is assigned and the content view is set, so
                        // anything the coroutine reads from the activity's binding is already in
                        // place.
                        CoroutineLauncher.launch(JsonUtils.lifecycleScope(this), null, new MultiStepCoroutine(this, null, (byte) 6), 3);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and names the first missing view by its
        // resource name.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the saved-state holders prepared in createComponents, after the superclass
        // teardown.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final MessagesViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy's producers, and later
        // calls return the same instance.
        return (MessagesViewModel) viewModelLazy.getValue();
    }

    public final void createComponents(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
