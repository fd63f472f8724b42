/*
 * Routes every click on the contacts screen through one listener class, with the byte kind chosen
 * at construction picking the action. Each click reads the screen's binding, then closes the
 * screen or hands a row's current text to the activity's edit or link dialog.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.ui.profile.KontaktyActivity;

/**
 * The contacts screen's clicks: kind 0 closes the screen; kinds 1 to 4 edit the city, address,
 * e-mail and phone (the rows in the order the screen wires them); kind 5 adds a link; kind 6,
 * set on each listed link by KontaktyObserver, edits that link.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final byte kind;
    public final KontaktyActivity activity;
    public final SsilkaDto link;

    /**
     * Two-argument form for kinds 0 to 5, which never read link.
     */
    public ProfileClickListener(KontaktyActivity activity, byte kind) {
        this(activity, null, kind);
    }

    public ProfileClickListener(KontaktyActivity activity, SsilkaDto link, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        KontaktyBinding binding = activity.binding;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.showEditDialog("gorod", binding.cityText.getText().toString());
                return;
            case 2:
                activity.showEditDialog("adres", binding.addressText.getText().toString());
                return;
            case 3:
                activity.showEditDialog("PochtaEmail", binding.emailText.getText().toString());
                return;
            case 4:
                activity.showEditDialog("Telephon", binding.phoneText.getText().toString());
                return;
            case 5:
                // A null id and empty text open the link dialog blank, unlike the default branch,
                // which passes an existing link's id and address.
                activity.showLinkDialog(null, "");
                return;
            default:
                // Any kind above 5 lands here and reads link, so it must be built with the
                // three-argument constructor.
                activity.showLinkDialog(link.getId(), link.getSsilka());
                return;
        }
    }
}
