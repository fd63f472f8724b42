/*
 * Turns the generic card's popup menu choices into view model actions. Each handled item builds a
 * ReportSenderCoroutine for the view model and passes it to runAction together with a fixed status
 * message. For item 2, the card's current blocked flag picks the coroutine's kind.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.cynorio.app.data.dto.UniversalCardDto;
import ru.cynorio.app.ui.profile.GenericCardActivity;

/**
 * The generic card's menu: item 1 complains about the card, item 2 (person cards only) blocks or
 * unblocks it. The view model reports the outcome and reloads the card.
 */
public final class CardMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GenericCardActivity activity;

    public CardMenuListener(GenericCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GenericCardViewModel viewModel = activity.getViewModel();
        if (item.getItemId() == 1) {
            // Each action is built with a null completion and a byte kind that selects what the
            // coroutine does; here the kind is 2.
            viewModel.runAction("Жалоба отправлена", new ReportSenderCoroutine(viewModel, null, (byte) 2));
            return true;
        }
        if (item.getItemId() == 2) {
            // Before the card loads, getValue() is null, and null counts as not blocked, so item 2
            // then offers to block.
            UniversalCardDto card = viewModel.card.getValue();
            if (card != null && card.isBlocked()) {
                viewModel.runAction("Разблокирован", new ReportSenderCoroutine(viewModel, null, (byte) 4));
            } else {
                viewModel.runAction("Заблокирован", new ReportSenderCoroutine(viewModel, null, (byte) 1));
            }
            return true;
        }
        // Returning false for any other id tells PopupMenu that the click was not consumed here.
        return false;
    }
}
