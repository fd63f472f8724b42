/*
 * Collects dialog settings in a DialogParams and turns them into an androidx AlertDialog in one
 * step. The setters only write params and return the builder, so calls chain. Callers may also
 * write params fields directly before show(). Because show() reads the params at that moment, the
 * last write wins.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder as the screens use it: they fill params directly and then show. The params
 * are turned into a real AlertDialog only in show().
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    /** The cancel button; a null listener just closes the dialog. */
    public final DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        // The cancel text is fixed here, so every negative button built this way carries the same
        // label.
        params.negativeText = "Отмена";
        params.negativeListener = listener;
        return this;
    }

    public final DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public final AlertDialog show() {
        // A fresh AlertDialog.Builder is made on each call, so calling show() twice builds two
        // separate dialogs from the same params.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(params.title);
        if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.view != null) {
            builder.setView(params.view);
        }
        if (params.items != null) {
            // The checked flag decides between a single-choice list and a plain item list; both
            // report the tapped index to the same listener.
            if (params.checked) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.onClickListener);
            } else {
                builder.setItems(params.items, params.onClickListener);
            }
        }
        // A button is added only when its text is set, so a listener given without text is
        // dropped.
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.show();
    }
}
