/*
 * Opens the friends list of the card currently shown on the generic card screen. The listener
 * holds no state, so one instance can serve any view whose context is that screen. The screen is
 * recovered from the view at click time, and its cardId becomes the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ru.cynorio.app.ui.lists.FriendsActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;

/**
 * The generic card's friends count: opens the card's friends. It is built without the screen,
 * so it finds the screen through the tapped view.
 */
public final class CardButtonListener implements View.OnClickListener {

    public CardButtonListener() {
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the view's context to be the GenericCardActivity itself; any other
        // context throws ClassCastException here.
        GenericCardActivity activity = (GenericCardActivity) view.getContext();
        Intent intent = new Intent(activity, FriendsActivity.class);
        intent.putExtra("userId", activity.cardId);
        activity.startActivity(intent);
    }
}
