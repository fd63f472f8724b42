/*
 * Opens a company's stored link, or its edit dialog, from the company screen. The constructor's
 * argument order picks the kind, so the same two values give the two taps different actions. Both
 * actions read the link's id and text when the tap happens.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.ui.profile.KabKompanyActivity;

/**
 * A company link's two taps: built as (link, activity) the link itself opens in the browser;
 * built as (activity, link), the pencil beside it, it opens the link's edit dialog.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final byte kind;
    public final SsilkaDto link;
    public final KabKompanyActivity activity;

    public LinkClickListener(SsilkaDto link, KabKompanyActivity activity) {
        this.kind = 0;
        this.link = link;
        this.activity = activity;
    }

    public LinkClickListener(KabKompanyActivity activity, SsilkaDto link) {
        this.kind = 1;
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The edit dialog gets the link's id and its raw text, without trimming or an added
        // scheme.
        if (kind == 1) {
            activity.showUrlDialog(link.getId(), link.getSsilka());
            return;
        }
        String url = link.getSsilka().trim();
        // Links are stored as typed, often without a scheme.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        // If no app can handle the URI, startActivity throws ActivityNotFoundException, which
        // becomes a toast instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Нет приложения для открытия ссылки", Toast.LENGTH_SHORT).show();
        }
    }
}
