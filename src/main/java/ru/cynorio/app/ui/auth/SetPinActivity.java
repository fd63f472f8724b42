/*
 * Shows a PIN screen of four dots, a ten-digit keypad, a delete key and a toolbar, and wires each
 * key to a listener that holds this activity. onCreate runs createComponents first so that the
 * superclass and the Hilt component manager are ready. It then inflates activity_set_pin, checks
 * each required child view and builds an AuthBinding from them. The strings pin and confirmation
 * are the shared state: updateTitle reads pin to choose the heading and updateDots reads
 * confirmation to fill the dots, so both need calling again after either string changes. A missing
 * view ends setup through ErrorReporter.fail, which names that view.
 */
package ru.cynorio.app.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;
import java.util.Map;

import ru.cynorio.app.R;

import unnamed.AuthBinding;
import unnamed.BaseActivity;
import unnamed.ValuePair;
import unnamed.ClickDispatcher;
import unnamed.SetPinClickListener;
import unnamed.CollectionUtils;
import unnamed.ContextAvailableListener;
import unnamed.DispatcherHolder;
import unnamed.ErrorReporter;
import unnamed.MapBuilder;

public final class SetPinActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    /**
     * componentManager() creates this lazily. It is volatile so that a thread seeing a non-null
     * value through the double-checked lock also sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned only at the end of a successful onCreate. updateDots and updateTitle dereference
     * it, so they must not run before then.
     */
    public AuthBinding binding;
    public DispatcherHolder prefs;
    /**
     * Monitor for the double-checked creation in componentManager(). It is final so every thread
     * locks the same object.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * updateTitle shows the "set" heading while this is empty and the "repeat" heading once it
     * holds any character.
     */
    public String pin;
    /**
     * updateDots shows the length of this string as filled dots, so a length of four or more fills
     * all four.
     */
    public String confirmation;

    static {
        STABILITY = 0;
    }

    public SetPinActivity() {
        // Registered in the constructor so that it fires once the context becomes available, which
        // happens before the layout is inflated in onCreate. The byte argument is handed to the
        // listener as given.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 28));
        // Both strings start empty, so the first updateTitle shows the "set" heading and the first
        // updateDots leaves all four dots gray.
        pin = "";
        confirmation = "";
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so that view models obtained
        // through this activity can be built with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here also creates it.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before inflation. It performs super.onCreate and prepares the saved-state
        // holders that Hilt view models rely on.
        createComponents(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_set_pin, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // failure message at the end names exactly that view. For example, a missing dot_3 leaves
        // id at R.id.dot_3.
        int id = R.id.dot_1;
        View dot1 = ViewBindings.findChildViewById(view, R.id.dot_1);
        if (dot1 != null) {
            id = R.id.dot_2;
            View dot2 = ViewBindings.findChildViewById(view, R.id.dot_2);
            if (dot2 != null) {
                id = R.id.dot_3;
                View dot3 = ViewBindings.findChildViewById(view, R.id.dot_3);
                if (dot3 != null) {
                    id = R.id.dot_4;
                    View dot4 = ViewBindings.findChildViewById(view, R.id.dot_4);
                    if (dot4 != null) {
                        id = R.id.ll_pin_dots;
                        // ll_pin_dots is only checked for presence and is not kept in the binding.
                        if (ViewBindings.findChildViewById(view, R.id.ll_pin_dots) != null) {
                            id = R.id.key_0;
                            FrameLayout key0 = ViewBindings.findChildViewById(view, R.id.key_0);
                            if (key0 != null) {
                                id = R.id.key_1;
                                FrameLayout key1 = ViewBindings.findChildViewById(view, R.id.key_1);
                                if (key1 != null) {
                                    id = R.id.key_2;
                                    FrameLayout key2 = ViewBindings.findChildViewById(view, R.id.key_2);
                                    if (key2 != null) {
                                        id = R.id.key_3;
                                        FrameLayout key3 = ViewBindings.findChildViewById(view, R.id.key_3);
                                        if (key3 != null) {
                                            id = R.id.key_4;
                                            FrameLayout key4 = ViewBindings.findChildViewById(view, R.id.key_4);
                                            if (key4 != null) {
                                                id = R.id.key_5;
                                                FrameLayout key5 = ViewBindings.findChildViewById(view, R.id.key_5);
                                                if (key5 != null) {
                                                    id = R.id.key_6;
                                                    FrameLayout key6 = ViewBindings.findChildViewById(view, R.id.key_6);
                                                    if (key6 != null) {
                                                        id = R.id.key_7;
                                                        FrameLayout key7 = ViewBindings.findChildViewById(view, R.id.key_7);
                                                        if (key7 != null) {
                                                            id = R.id.key_8;
                                                            FrameLayout key8 = ViewBindings.findChildViewById(view, R.id.key_8);
                                                            if (key8 != null) {
                                                                id = R.id.key_9;
                                                                FrameLayout key9 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.key_9);
                                                                if (key9 != null) {
                                                                    id = R.id.key_delete;
                                                                    FrameLayout keyDelete = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.key_delete);
                                                                    if (keyDelete != null) {
                                                                        id = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            id = R.id.tv_title;
                                                                            TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tv_title);
                                                                            if (title != null) {
                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                // the top element of the layout must be one.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                binding = new AuthBinding(root,
                                                                                        dot1, dot2, dot3, dot4, key0,
                                                                                        key1, key2, key3, key4,
                                                                                        key5, key6, key7, key8,
                                                                                        key9, keyDelete, toolbar, title);
                                                                                // The content view is set only after every lookup
                                                                                // has succeeded, so the fail path never calls
                                                                                // setContentView.
                                                                                setContentView(root);
                                                                                binding.toolbar.setNavigationOnClickListener(new SetPinClickListener(this,
                                                                                        (byte) 0));

                                                                                // Maps each digit label to its key so that one loop
                                                                                // can attach a listener to each key carrying the
                                                                                // digit it types. Note that key0 is paired with "0".
                                                                                Map<String, FrameLayout> buttons = MapBuilder.mapOf(new ValuePair[]{
                                                                                    new ValuePair("1", binding.key1),
                                                                                    new ValuePair("2", binding.key2),
                                                                                    new ValuePair("3", binding.key3),
                                                                                    new ValuePair("4", binding.key4),
                                                                                    new ValuePair("5", binding.key5),
                                                                                    new ValuePair("6", binding.key6),
                                                                                    new ValuePair("7", binding.key7),
                                                                                    new ValuePair("8", binding.key8),
                                                                                    new ValuePair("9", binding.key9),
                                                                                    new ValuePair("0", binding.key0)
                                                                                });
                                                                                for (Map.Entry<String, FrameLayout> entry : buttons.entrySet()) {
                                                                                    String digit = entry.getKey();
                                                                                    FrameLayout button = entry.getValue();
                                                                                    // Each digit key gets its own listener instance,
                                                                                    // holding this activity and that key's digit string.
                                                                                    button.setOnClickListener(new ClickDispatcher(this, digit, (byte) 7));
                                                                                }

                                                                                // The delete key uses the same listener class as the
                                                                                // toolbar navigation, created with byte 1 instead of
                                                                                // 0.
                                                                                binding.keyDelete.setOnClickListener(new SetPinClickListener(this, (byte) 1));
                                                                                // Shows the initial state: the heading comes from
                                                                                // pin and the dot colours from confirmation, and
                                                                                // both strings are still empty on a fresh instance.
                                                                                updateTitle();
                                                                                updateDots();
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id is the ID of the first
        // missing view, and getResourceName turns it into its resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the saved-state holders prepared in createComponents, after the superclass has
        // finished its own teardown.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read keeps later calls lock-free, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void createComponents(Bundle savedInstanceState) {
        // super.onCreate has to run before initSavedStateHandleHolders, and both have to run
        // before onCreate inflates any view.
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    public final void updateDots() {
        // The dots are listed in order dot1 to dot4, so loop index 0 is dot1.
        List<View> dots = CollectionUtils.listOf(new View[]{binding.dot1, binding.dot2, binding.dot3, binding.dot4});
        // Colours are resolved from resources on every call, so a theme or configuration change is
        // picked up the next time this runs.
        int colorActive = getColor(R.color.green);
        int colorFree = getColor(R.color.gray_dark);
        int i = 0;
        // One filled dot per digit entered so far
        for (Object v : dots) {
            int next = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((View) v).getBackground().setTint(i < confirmation.length() ? colorActive : colorFree);
            i = next;
        }
    }

    public final void updateTitle() {
        String titleText;
        TextView textView = binding.title;
        // Only the length is checked, not the content: any non-empty pin switches the heading from
        // the prompt to set a PIN to the prompt to repeat it.
        String concat = pin.length() == 0
            ? "Установите ПИН-код"
            : "Повторите ПИН-код";
        titleText = concat;
        textView.setText(titleText);
    }
}
