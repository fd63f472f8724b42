/*
 * A single listener class serves three views of a review card. The kind fixed at construction
 * picks the action, and the adapter's callbacks receive the review that was bound when the
 * listener was made.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import ru.cynorio.app.data.dto.OtzivDto;

/**
 * Clicks on a review card: 0 the reply button, 1 the edit frame (a menu of "Изменить" and
 * "Удалить", handled by MenuItemClickHandler kind 0), 2 the card itself.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewAdapter adapter;
    public final OtzivDto review;
    public final byte kind;

    public ReviewClickListener(ReviewAdapter adapter, OtzivDto review, byte kind) {
        this.adapter = adapter;
        this.review = review;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 and any other value fall to the default branch, which is the card click.
        switch (kind) {
            case 0:
                adapter.onReplyClick.invoke(review);
                return;
            case 1: {
                // Anchored to the clicked view, so the menu opens next to the edit frame.
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                // Item ids 1 and 2 are what MenuItemClickHandler receives. The order values 0 and
                // 1 put edit above delete.
                menu.getMenu().add(0, 1, 0, "Изменить");
                menu.getMenu().add(0, 2, 1, "Удалить");
                menu.setOnMenuItemClickListener(new MenuItemClickHandler(adapter, review, (byte) 0));
                menu.show();
                return;
            }
            default:
                adapter.onCardClick.invoke(review);
        }
    }
}
