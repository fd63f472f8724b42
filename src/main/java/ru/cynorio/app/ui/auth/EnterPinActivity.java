/*
 * PIN entry screen where ten digit keys and a backspace key act on the pin string and four dots
 * show how many digits have been entered. onCreate inflates the binding, and if inflation throws
 * it finishes the activity before anything is wired. Otherwise it sets the toolbar navigation
 * listener, gives each digit key a ClickDispatcher carrying that key's digit, and sets a listener
 * on the backspace key, then paints the dots once. updatePinIndicators reads only pin and the
 * binding, so it must be called again after every change to pin. The Hilt parts follow the same
 * order as the other screens: the manager is created lazily, holders are set up after
 * super.onCreate and cleared after super.onDestroy.
 */
package ru.cynorio.app.ui.auth;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.cynorio.app.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.CollectionUtils;
import unnamed.ContextAvailableListener;
import unnamed.EnterPinBinding;
import unnamed.ValuePair;
import unnamed.MapBuilder;
import unnamed.PinScreenClickListener;
import unnamed.Strings;
import unnamed.DispatcherHolder;

public final class EnterPinActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY;
    public volatile ActivityComponentManager componentManagerInstance;
    public EnterPinBinding binding;
    public DispatcherHolder prefs;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Starts empty. Only its length matters to the dots, so any length of four or more lights all
     * four.
     */
    public String pin;

    static {
        STABILITY = 0;
    }

    public EnterPinActivity() {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 9));
        pin = "";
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
        performCreate(savedInstanceState);
        Log.d("EnterPinActivity", "onCreate started");
        try {
            // An inflation failure is logged and closes the screen. The early return keeps
            // listeners from being attached to a binding that was never built.
            binding = EnterPinBinding.inflate(getLayoutInflater());
            setContentView((ConstraintLayout) binding.root);
            Log.d("EnterPinActivity", "layout inflated OK");
        } catch (Exception e) {
            Log.e("EnterPinActivity", "layout inflate failed", e);
            finish();
            return;
        }
        EnterPinBinding binding = this.binding;
        // binding was assigned just above, so these checks throw only if it is cleared in between.
        // throwUninitialized itself throws, and the throw null after it is never reached.
        if (binding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        binding.toolbar.setNavigationOnClickListener(new PinScreenClickListener(this, (byte) 0));
        EnterPinBinding binding2 = this.binding;
        if (binding2 == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        // Each digit label is paired with its key view. For example, key7 is paired with "7", and
        // the ClickDispatcher attached in the loop below carries that digit.
        ValuePair[] pairs = new ValuePair[10];
        FrameLayout key1 = (FrameLayout) binding2.key1;
        pairs[0] = new ValuePair("1", key1);
        FrameLayout key2 = (FrameLayout) binding2.key2;
        pairs[1] = new ValuePair("2", key2);
        FrameLayout key3 = (FrameLayout) binding2.key3;
        pairs[2] = new ValuePair("3", key3);
        FrameLayout key4 = (FrameLayout) binding2.key4;
        pairs[3] = new ValuePair("4", key4);
        FrameLayout key5 = (FrameLayout) binding2.key5;
        pairs[4] = new ValuePair("5", key5);
        FrameLayout key6 = (FrameLayout) binding2.key6;
        pairs[5] = new ValuePair("6", key6);
        FrameLayout key7 = (FrameLayout) binding2.key7;
        pairs[6] = new ValuePair("7", key7);
        FrameLayout key8 = (FrameLayout) binding2.key8;
        pairs[7] = new ValuePair("8", key8);
        FrameLayout key9 = (FrameLayout) binding2.key9;
        pairs[8] = new ValuePair("9", key9);
        FrameLayout key0 = (FrameLayout) binding2.key0;
        pairs[9] = new ValuePair("0", key0);
        // Map order does not matter here: every entry gets its own listener whatever the iteration
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) MapBuilder.mapOf(pairs).entrySet()) {
            String digit = (String) entry.getKey();
            Object keyView = entry.getValue();
            ((FrameLayout) keyView).setOnClickListener(new ClickDispatcher(this, digit, (byte) 0));
        }
        EnterPinBinding binding3 = this.binding;
        if (binding3 == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) binding3.backspace).setOnClickListener(new PinScreenClickListener(this, (byte) 1));
        // Paints the starting state: with pin empty, all four dots take R.color.gray_dark.
        updatePinIndicators();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, the reverse of performCreate, which sets the holders up
        // after super.onCreate.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    public final void updatePinIndicators() {
        // Reads the binding each time, so it can only run after onCreate has built the binding
        // successfully.
        EnterPinBinding dots = this.binding;
        if (dots == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        // The dots are in fixed order, dot1 to dot4.
        List circles = CollectionUtils.listOf(new View[]{dots.dot1, dots.dot2, dots.dot3, dots.dot4});
        int activeColor = getColor(R.color.green);
        int inactiveColor = getColor(R.color.gray_dark);
        // Dot i is active when i is less than pin's length. For pin "12", dot1 and dot2 are tinted
        // R.color.green while dot3 and dot4 are tinted R.color.gray_dark.
        int i = 0;
        for (Object circle : circles) {
            ((View) circle).getBackground().setTint(i < pin.length() ? activeColor : inactiveColor);
            i++;
        }
    }
}
