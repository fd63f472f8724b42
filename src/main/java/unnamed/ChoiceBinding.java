/*
 * Binds four small layouts into one shape, with views stored by position rather than by widget
 * type. The public constructor serves the screens that pass root, second, third and fourth views,
 * and it names each slot twice. inflate builds the lists fragment through the private constructor,
 * which fills the list, swipe and starfield fields instead. Screens cast the View slots to the
 * widget they expect.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.main.fragments.StarfieldView;

/**
 * The view bindings of four small layouts merged into one class. kind 1 is the create-choice
 * screen (two cards and a toolbar), kind 2 the licence screen (button, progress bar, text), kind 3
 * the privacy screen (options list, progress bar, toolbar), and inflate builds the lists fragment
 * (list, swipe refresh and starfield). The screens cast the slots to the widget they put there.
 */
public final class ChoiceBinding implements ViewBinding {
    public final byte kind;
    public final View rootView;
    /** The second view handed in: the first card, the licence button or the options list. */
    public final View primaryView;
    public final View drugCard;
    /** The third view handed in: the second card or the progress bar. */
    public final View mestoCard;
    public final View progressBar;
    /** The fourth view handed in: the toolbar, or the licence text on the licence screen. */
    public final View toolbar;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipe;
    public final StarfieldView starfield;

    /**
     * drugCard and primaryView hold the same second view, and mestoCard and progressBar hold the
     * same third one. list, swipe and starfield stay null for every kind built this way.
     */
    public ChoiceBinding(View root, View second, View third, View fourth, byte kind) {
        this.kind = kind;
        this.rootView = root;
        this.primaryView = second;
        this.drugCard = second;
        this.mestoCard = third;
        this.progressBar = third;
        this.toolbar = fourth;
        this.list = null;
        this.swipe = null;
        this.starfield = null;
    }

    /**
     * Here mestoCard holds the SwipeRefreshLayout while progressBar and toolbar stay null, so code
     * reading the card-screen names of this binding gets list-fragment widgets.
     */
    private ChoiceBinding(View root, RecyclerView list, SwipeRefreshLayout swipe, StarfieldView starfield) {
        this.kind = 0;
        this.rootView = root;
        this.primaryView = list;
        this.drugCard = list;
        this.mestoCard = swipe;
        this.progressBar = null;
        this.toolbar = null;
        this.list = list;
        this.swipe = swipe;
        this.starfield = starfield;
    }

    /** The lists fragment's layout; a missing view fails as a generated binding does. */
    public static ChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and only then added by hand when requested; a
        // null parent together with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.fragment_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.list);
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(root, R.id.swipe);
        StarfieldView starfield = ViewBindings.findChildViewById(root, R.id.starfield);
        if (list == null || swipe == null || starfield == null) {
            // Only the first missing view in list, swipe, starfield order is named; for example,
            // with swipe and starfield both missing, the message names the swipe id.
            ErrorReporter.fail("Missing required view with ID: " + root.getResources().getResourceName(list == null ? R.id.list : swipe == null ? R.id.swipe : R.id.starfield));
        }
        return new ChoiceBinding(root, list, swipe, starfield);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
