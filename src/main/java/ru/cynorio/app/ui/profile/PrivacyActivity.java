/*
 * Hilt-backed activity that builds a list of privacy settings in code and ties them to
 * PrivacyViewModel. onCreate inflates activity_privacy and requires an options container, a
 * progress bar and a toolbar. It then adds one row per entry of privacyItems: a label and a
 * clickable value TextView that starts at the first filter label. Each value view is recorded in
 * viewsByKey under its item's key and gets a ClickDispatcher holding that item. Once the rows
 * exist, three PrivacyObserver instances watch settings, message and loading, and a coroutine is
 * launched in the view model's scope. The component manager and saved-state holders follow the
 * same lazy-creation and init/clear pattern as the package's other Hilt activities.
 */
package ru.cynorio.app.ui.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.LinkedHashMap;
import java.util.List;

import ru.cynorio.app.R;

import unnamed.ActionLambda;
import unnamed.ChoiceBinding;
import unnamed.ClassReference;
import unnamed.ClickDispatcher;
import unnamed.CollectionUtils;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.PrivacyViewModel;
import unnamed.CloseClickListener;
import unnamed.PrivacyItem;
import unnamed.PrivacyObserver;
import unnamed.PrivacyViewModelProducer;
import unnamed.Strings;

/**
 * viewsByKey is filled in onCreate before the observers are registered, so every row is in place
 * by the time any observer callback runs.
 */
public final class PrivacyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager() first runs. It is volatile for the double-checked locking
     * there.
     */
    public volatile ActivityComponentManager componentManager;
    public ChoiceBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(ClassReference.of(PrivacyViewModel.class), new PrivacyViewModelProducer(this, (byte) 1), new PrivacyViewModelProducer(this, (byte) 0), new PrivacyViewModelProducer(this, (byte) 2));
    /**
     * Ten settings, each a key and a label. List order sets row order on screen, and the embedded
     * \n breaks wrap the labels. All ten keys differ, so none overwrites another in viewsByKey.
     */
    public final List<PrivacyItem> privacyItems = CollectionUtils.listOf(new PrivacyItem[]{new PrivacyItem("mysoobsheniya", "Кто может писать\nмне сообщения"), new PrivacyItem("mylogin", "Кто видит мой\nлогин"), new PrivacyItem("mydr", "Кто видит дату\nмоего рождения"), new PrivacyItem("myphone", "Кто видит мой\nномер телефона"), new PrivacyItem("mymail", "Кто видит мой\ne-mail"), new PrivacyItem("mybiogr", "Кто видит мою\nавтобиографию"), new PrivacyItem("myadres", "Кто видит мой\nадрес"), new PrivacyItem("mysslk", "Кто видит мои\nссылки"), new PrivacyItem("mymesto", "Кто видит мое\nместоположение,\nкогда включена\nнавигация"), new PrivacyItem("myfails", "Кто видит мои\nфайлы")});
    /**
     * Three choices. Only index 0, "ВСЕ ПОЛЬЗОВАТЕЛИ", is read in this class, as every value
     * view's starting text.
     */
    public final List<String> filterLabels = CollectionUtils.listOf(new String[]{"ВСЕ ПОЛЬЗОВАТЕЛИ", "ТОЛЬКО ДРУЗЬЯ", "ТОЛЬКО Я"});
    /**
     * Maps each item key to its value TextView. LinkedHashMap keeps insertion order, which matches
     * privacyItems, and after onCreate it holds ten entries.
     */
    public final LinkedHashMap<String, TextView> viewsByKey = new LinkedHashMap<>();

    public PrivacyActivity() {
        // Registered in the constructor so it runs when the context becomes available, ahead of
        // onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 24));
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
        // The base onCreate and the holder setup come first, before inflation and before the first
        // getViewModel call.
        createWithSavedStateHolders(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // missingId names the next lookup, so a null result leaves the id of the absent view for
        // the error message.
        int missingId = R.id.ll_privacy_options;
        LinearLayout optionsList = ViewBindings.findChildViewById(root, R.id.ll_privacy_options);
        if (optionsList != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    // The options container becomes primaryView, which the loop below fills, and
                    // the toolbar gets its own field.
                    this.binding = new ChoiceBinding(rootLayout, optionsList, progressBar, toolbar, (byte) 3);
                    setContentView(rootLayout);
                    ChoiceBinding choiceBinding2 = this.binding;
                    if (choiceBinding2 == null) {
                        Strings.throwUninitialized("binding");
                        throw null;
                    }
                    ((MaterialToolbar) choiceBinding2.toolbar).setNavigationOnClickListener(new CloseClickListener(this, (byte) 10));
                    // Each pass builds one row, a label plus a value view, and appends it to the
                    // options container, so row order follows privacyItems.
                    for (final PrivacyItem item : this.privacyItems) {
                        LinearLayout row = new LinearLayout(this);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        row.setGravity(16);
                        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        // Adds 24 pixels above and below each row.
                        row.setPadding(0, 24, 0, 24);
                        TextView label = new TextView(this);
                        label.setText(item.label);
                        label.setTextColor(label.getContext().getColor(R.color.text_white));
                        // setTextSize with a bare float uses scaled-pixel units.
                        label.setTextSize(13.0f);
                        // Zero width with weight 1 makes LinearLayout give the label whatever
                        // width the value view leaves, so long labels wrap instead of pushing the
                        // value off the row.
                        label.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                        TextView valTv = new TextView(this);
                        // Every value starts as the first filter label, and nothing in this method
                        // changes it afterwards.
                        valTv.setText(this.filterLabels.get(0));
                        valTv.setTextColor(valTv.getContext().getColor(R.color.green_light));
                        valTv.setTextSize(12.0f);
                        valTv.setTypeface(Typeface.DEFAULT_BOLD);
                        valTv.setGravity(16);
                        valTv.setPadding(40, 24, 40, 24);
                        valTv.setBackground(valTv.getContext().getDrawable(R.drawable.bg_privacy_value));
                        // Clickable and focusable so the view reacts to taps and can take focus.
                        // Its listener is set below.
                        valTv.setClickable(true);
                        valTv.setFocusable(true);
                        LinearLayout.LayoutParams valParams = new LinearLayout.LayoutParams(-2, -2);
                        // Leaves 12 pixels between the label and the value.
                        valParams.setMarginStart(12);
                        valTv.setLayoutParams(valParams);
                        // The dispatcher receives this activity and the row's own item, captured
                        // per iteration, so each value view carries its own setting.
                        valTv.setOnClickListener(new ClickDispatcher(this, item, (byte) 6));
                        // Stored under the item's key. The label view is not recorded anywhere.
                        this.viewsByKey.put(item.key, valTv);
                        row.addView(label);
                        row.addView(valTv);
                        // This null check repeats on every pass. binding was set before the loop,
                        // so it never fires here.
                        ChoiceBinding choiceBinding3 = this.binding;
                        if (choiceBinding3 == null) {
                            Strings.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayout) choiceBinding3.primaryView).addView(row);
                    }
                    // Observers are attached only after all rows exist and are bound to this
                    // activity's lifecycle. The trailing bytes 0, 1 and 2 go with settings,
                    // message and loading.
                    getViewModel().settings.observe(this, new PrivacyObserver(this, (byte) 0));
                    getViewModel().message.observe(this, new PrivacyObserver(this, (byte) 1));
                    getViewModel().loading.observe(this, new PrivacyObserver(this, (byte) 2));
                    PrivacyViewModel viewModel = getViewModel();
                    // Launched on every onCreate, including after recreation, since no
                    // savedInstanceState check guards it.
                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new ActionLambda(viewModel, null, (byte) 7), 3);
                    return;
                }
            }
        }
        // A required view is absent from the inflated layout
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the holders set up in createWithSavedStateHolders.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentManagerLock: only a thread that still sees null
        // inside the lock creates the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final PrivacyViewModel getViewModel() {
        // Returns the single instance that ViewModelLazy creates on first access.
        return (PrivacyViewModel) this.viewModel$delegate.getValue();
    }

    // Base onCreate followed by setup of the Hilt saved-state holders
    public final void createWithSavedStateHolders(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
