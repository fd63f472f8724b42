/*
 * Opens a single conversation. onCreate runs createComponents, inflates activity_chat, checks each
 * required view and fills a LoginBinding before showing it. It then reads the chatId, sendId and
 * fio extras and quits with a toast when sendId is blank. Otherwise it sets the title and wires a
 * bottom-stacked message list with a ChatAdapter, plus refresh, scroll, back and send listeners.
 * Four ChatViewModel LiveData streams are observed, the view model's chatId and sendId are
 * assigned, and only then is a coroutine launched in the view model's scope.
 */
package ru.cynorio.app.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.cynorio.app.R;

import unnamed.ActionLambda;
import unnamed.AdapterListener;
import unnamed.BaseActivity;
import unnamed.ChatAdapter;
import unnamed.ChatClickListener;
import unnamed.ChatObserver;
import unnamed.ClassReference;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.ItemListener;
import unnamed.LoginBinding;
import unnamed.OnScrollListener;
import unnamed.ChatViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelSource;

public final class ChatActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * componentManager() creates this lazily. It is volatile so that the double-checked read sees
     * a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned in onCreate before any listener or observer is set up. Its fields are typed loosely
     * and are cast back to concrete view types where used.
     */
    public LoginBinding binding;
    public ChatAdapter adapter;
    /**
     * Monitor for the double-checked creation in componentManager().
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Built in the constructor, but it resolves the view model only on its first getValue, which
     * getViewModel calls once the activity is being created.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    public ChatActivity() {
        // Fires when the context becomes available, before the layout is inflated in onCreate. The
        // byte argument is handed to the listener as given.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 4));
        ViewModelSource factorySource = new ViewModelSource(this, (byte) 0);
        // The arguments follow the ViewModelLazy order of class, store producer, factory producer
        // and extras producer. So the byte 1 source supplies the store, the byte 0 source the
        // factory and the byte 2 source the creation extras.
        viewModelLazy = new ViewModelLazy(
            ClassReference.of(ChatViewModel.class),
            new ViewModelSource(this, (byte) 1),
            factorySource,
            new ViewModelSource(this, (byte) 2)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so ChatViewModel can be built
        // with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before inflation. It performs super.onCreate and prepares the saved-state
        // holders used by Hilt view models.
        createComponents(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_chat, null, false);
        // id tracks the view being looked up, so a null result leaves the failing ID for the
        // message at the end. For example, a missing et_message leaves id at R.id.et_message.
        int id = R.id.btn_back;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            id = R.id.btn_send;
            ImageView sendButton = ViewBindings.findChildViewById(view, R.id.btn_send);
            if (sendButton != null) {
                id = R.id.et_message;
                EditText input = ViewBindings.findChildViewById(view, R.id.et_message);
                if (input != null) {
                    id = R.id.ll_chat_input;
                    // ll_chat_input and the toolbar are only checked for presence, and the binding
                    // keeps neither.
                    if (ViewBindings.findChildViewById(view, R.id.ll_chat_input) != null) {
                        id = R.id.progressBar2;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar2);
                        if (progressBar != null) {
                            id = R.id.recycler_messages;
                            RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler_messages);
                            if (recycler != null) {
                                id = R.id.swipeRefresh;
                                SwipeRefreshLayout refresher = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                if (refresher != null) {
                                    id = R.id.toolbar;
                                    if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                        id = R.id.tv_title;
                                        TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (title != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // This binding is filled field by field after
                                            // construction rather than through its constructor.
                                            LoginBinding chatBinding = new LoginBinding(0);
                                            chatBinding.backButton = backButton;
                                            chatBinding.sendButton = sendButton;
                                            chatBinding.input = input;
                                            chatBinding.progressBar = progressBar;
                                            chatBinding.recycler = recycler;
                                            chatBinding.refresher = refresher;
                                            chatBinding.title = title;
                                            binding = chatBinding;
                                            setContentView(root);

                                            // Each extra falls back to an empty string when
                                            // absent, so the checks below deal only with blank
                                            // values, never with null.
                                            String chatId = getIntent().getStringExtra("chatId");
                                            String otzivId = chatId == null ? "" : chatId;
                                            String intentId = getIntent().getStringExtra("sendId");
                                            String concat = intentId == null ? "" : intentId;
                                            String intentFio = getIntent().getStringExtra("fio");
                                            String fio = intentFio == null ? "" : intentFio;
                                            String remoteId = concat;

                                            // sendId is the one required extra. When it is missing
                                            // or blank the user sees a toast and the activity
                                            // finishes. It returns before any listener, adapter,
                                            // observer or view-model work, so nothing is loaded.
                                            if (StringUtils.isBlank(remoteId)) {
                                                Toast.makeText(this, "Не указан получатель", Toast.LENGTH_SHORT).show();
                                                finish();
                                                return;
                                            }

                                            TextView textView = (TextView) binding.title;
                                            String displayName = fio;
                                            // The title falls back to the generic chat label when
                                            // fio is absent or blank.
                                            if (StringUtils.isBlank(displayName)) {
                                                displayName = "Чат";
                                            }
                                            textView.setText(displayName);
                                            ((ImageView) binding.backButton).setOnClickListener(new ChatClickListener(this, (byte) 0));
                                            adapter = new ChatAdapter(new AdapterListener(this, (byte) 1));
                                            LinearLayoutManager lm = new LinearLayoutManager(this);
                                            // stackFromEnd makes the list fill from the bottom of
                                            // the recycler, so a short conversation sits at the
                                            // lower edge instead of the top.
                                            lm.setStackFromEnd(true);
                                            RecyclerView chatRecycler = (RecyclerView) binding.recycler;
                                            chatRecycler.setLayoutManager(lm);
                                            RecyclerView chatRecycler2 = (RecyclerView) binding.recycler;
                                            ChatAdapter chatAdapter = adapter;
                                            chatRecycler2.setAdapter(chatAdapter);
                                            SwipeRefreshLayout chatRefresher = (SwipeRefreshLayout) binding.refresher;
                                            chatRefresher.setOnRefreshListener(new ItemListener(this, (byte) 3));
                                            RecyclerView chatRecycler3 = (RecyclerView) binding.recycler;
                                            OnScrollListener listener = new OnScrollListener(this, (byte) 1);
                                            chatRecycler3.addOnScrollListener(listener);
                                            ((ImageView) binding.sendButton).setOnClickListener(new ChatClickListener(this, (byte) 1));
                                            // Observers are tied to this activity's lifecycle, so
                                            // they receive values only while it is at least
                                            // started and are removed when it is destroyed. All
                                            // four are attached before the first load is launched.
                                            getViewModel().messages.observe(this, new ChatObserver(this, (byte) 0));
                                            getViewModel().loadingTop.observe(this, new ChatObserver(this, (byte) 1));
                                            getViewModel().errors.observe(this, new ChatObserver(this, (byte) 2));
                                            getViewModel().sendResult.observe(this, new ChatObserver(this, (byte) 3));
                                            ChatViewModel vm = getViewModel();
                                            String chatIdResolved = otzivId;
                                            // A blank chatId becomes "0". For example, opening the
                                            // chat with only sendId set gives the view model
                                            // chatId "0" and that sendId.
                                            String resolvedId = StringUtils.isBlank(chatIdResolved) ? "0" : chatIdResolved;
                                            vm.chatId = resolvedId;
                                            vm.sendId = remoteId;
                                            // Launched last, after chatId and sendId have been
                                            // assigned on the view model, so the coroutine can
                                            // read both.
                                            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null, new ActionLambda(vm, null, (byte) 0), 3);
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
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the saved-state holders prepared in createComponents, after the superclass
        // teardown has run.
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

    public final ChatViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy's producers, and later
        // calls return the same instance.
        return (ChatViewModel) viewModelLazy.getValue();
    }

    public final void createComponents(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the holders depend on the activity having been
        // created.
        componentManager().initSavedStateHandleHolders();
    }
}
