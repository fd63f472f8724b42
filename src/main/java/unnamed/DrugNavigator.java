/*
 * Picks the card screen for a list row from its category string and starts it from the given
 * activity. openDrug only extracts the row's id, and openCard does the routing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import ru.cynorio.app.data.dto.DrugDto;
import ru.cynorio.app.ui.profile.DrugCardActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;
import ru.cynorio.app.ui.profile.KompanyCardActivity;
import ru.cynorio.app.ui.profile.MestoCardActivity;

/**
 * Opens the card of a list row, by the list's category, with the routing the main screen's lists
 * use: people on the generic card, companies and places on their card screens, anything else on
 * the person card.
 */
public final class DrugNavigator {
    private DrugNavigator() {
    }

    public static void openDrug(Activity activity, DrugDto drug, String category) {
        openCard(activity, drug.getId(), category);
    }

    public static void openCard(Activity activity, String id, String category) {
        // A blank id opens nothing, so a row without an id is ignored without any message.
        if (StringUtils.isBlank(id)) {
            return;
        }
        Intent intent;
        // The comparisons are exact and case-sensitive, and a null category falls through to the
        // person card. Only "people" uses the extras "type" and "kartId"; the other screens take
        // "id".
        if ("people".equals(category)) {
            intent = new Intent(activity, GenericCardActivity.class);
            intent.putExtra("type", "DRUG");
            intent.putExtra("kartId", id);
        } else if ("kompany".equals(category)) {
            intent = new Intent(activity, KompanyCardActivity.class).putExtra("id", id);
        } else if ("mesto".equals(category)) {
            intent = new Intent(activity, MestoCardActivity.class).putExtra("id", id);
        } else {
            intent = new Intent(activity, DrugCardActivity.class).putExtra("id", id);
        }
        activity.startActivity(intent);
    }
}
