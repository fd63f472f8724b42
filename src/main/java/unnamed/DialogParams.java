/*
 * A plain mutable holder that DialogBuilder.show() reads once; nothing here checks or copies the
 * values.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder shows, set field by field as AlertDialog's own parameters are. A null text
 * leaves that part of the dialog out.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    /** Called with the index of the chosen item. */
    public DialogInterface.OnClickListener onClickListener;
    /**
     * -1 leaves no item preselected; the value is read only when checked is true.
     */
    public int checkedItem = -1;
    /** True makes the items a single-choice list with checkedItem preselected. */
    public boolean checked;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
