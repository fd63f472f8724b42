/*
 * Handles a tap in a privacy choice dialog: it closes the dialog, shows the picked label on that
 * setting's row and saves the picked index under the setting's key.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import ru.cynorio.app.ui.profile.PrivacyActivity;

/**
 * Choice dialogs' item listeners. kind 5 is the privacy screen's: the chosen option is shown on
 * the row at once and saved in the background; the observer then confirms or reports the error.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final PrivacyActivity activity;
    public final PrivacyItem item;

    public ItemClickListener(PrivacyActivity activity, PrivacyItem item, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 5 and every other kind run the same privacy branch.
        switch (kind) {
            case 5:
            default:
                dialog.dismiss();
                // which is the tapped item's position and is used both to pick the label and as
                // the stored value. A key with no row on screen is still saved.
                TextView valueView = activity.viewsByKey.get(item.key);
                if (valueView != null) {
                    valueView.setText(activity.filterLabels.get(which));
                }
                PrivacyViewModel viewModel = activity.getViewModel();
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> SaveMapEntryCoroutineKt.saveMapEntry(viewModel, item.key, which, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
