/*
 * Two click actions chosen by kind: kind 0 finishes the activity, and any other value launches the
 * activity's file picker with a MIME pattern that matches every type.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.profile.FilesActivity;

/** The files screen's clicks: kind 0 closes it, kind 1 picks a file of any type to upload. */
public final class FilesClickListener implements View.OnClickListener {
    public final byte kind;
    public final FilesActivity activity;

    public FilesClickListener(FilesActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        activity.filePickerLauncher.launch("*/*");
    }
}
