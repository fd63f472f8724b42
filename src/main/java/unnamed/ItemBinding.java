/*
 * A plain holder for a row's root and three child views. They are typed only as View, so each
 * caller casts them to the widget its layout puts there. All four are set once in the constructor.
 */
package unnamed;

import android.view.View;

/**
 * The binding of ChatAdapter's two row layouts. For a chat message first is the bubble, second the
 * text and third the time; for an account file first is the type icon, second the name and third
 * the type label.
 */
public final class ItemBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public ItemBinding(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
