/*
 * On a click, casts the adapter's owner to a one-argument Kotlin function and passes it the item
 * given at construction. An owner that is not such a function throws ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The click on an account-file row of ChatAdapter (kind 2): the row's file goes to the callback
 * the adapter was built with.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final Object item;
    public final byte kind;

    public ViewClickListener(ChatAdapter adapter, Object item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) adapter.owner).invoke(item);
    }
}
