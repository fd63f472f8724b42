/*
 * Stand-in for Material's DropdownMenuEndIconDelegate as its popup-state runnable reads it: the
 * text field's AutoCompleteTextView, the remembered popup state, and the end icon's checked state.
 * Used by the merged copy TaskRunnable (case 12).
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public abstract class DropdownDelegate {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public abstract void setChecked(boolean checked);
}
