/*
 * Inserts content received by a TextView into its editable text. Content from an input method is
 * returned untouched. Otherwise each clip item is turned into text: the first replaces the current
 * selection, and each later one is appended after a newline at the cursor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class ReceiveContentHelper {

    public static ReceivedContent receiveContent(View view, ReceivedContent contentInfo) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo);
        }
        ContentPayload payload = contentInfo.payload;
        // The source and flags come from the payload.
        int source = payload.getSource();
        // Content from an input method is passed back unhandled.
        if (source == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            return contentInfo;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The casts require a TextView whose text is Editable. Any other view or text type throws
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            // The plain-text flag selects plain text. Otherwise styled text is kept.
            CharSequence coerceToText = (flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) != 0 ? clip.getItemAt(i).coerceToText(context) : clip.getItemAt(i).coerceToStyledText(context);
            // plain-text mode drops any styling spans
            if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) != 0 && coerceToText instanceof Spanned) {
                coerceToText = coerceToText.toString();
            }
            // Items that yield no text are skipped, and inserted stays false, so the next item
            // with text still replaces the selection.
            if (coerceToText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // The selection is ordered and clamped at 0. A selection of (7, 3) replaces
                    // 3..7, and no selection, (-1, -1), inserts at 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Placing the cursor at the end before replacing leaves it after the inserted
                    // text, where later items are appended.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, coerceToText);
                    inserted = true;
                } else {
                    // The newline goes in first, and the item then lands after it at the updated
                    // cursor.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        // Returns null once processed, including when no item produced text.
        return null;
    }
}
