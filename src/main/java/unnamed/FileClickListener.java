/*
 * A tap first claims the activity's single download flag and dims the other file lines. It then
 * builds the file's address and a cache file name from the tapped line's text, and launches
 * downloadPhoto in the activity's coroutine scope. While activity.loaded stays true, every other
 * file tap returns at once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.io.File;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.data.dto.FailDto;
import ru.cynorio.app.ui.profile.UserCardActivity;

/**
 * A file on the person card (kind 1): it is downloaded to the cache, with the percentage shown in
 * its own line and the other files dimmed meanwhile, then opened. One download at a time.
 */
public final class FileClickListener implements View.OnClickListener {
    public final byte kind;
    public final UserCardActivity activity;
    public final FailDto file;
    public final String akkId;
    public final TextView textView;

    public FileClickListener(UserCardActivity activity, FailDto file, String akkId, TextView textView, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
        this.akkId = akkId;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The flag is checked and set before any other work, so a quick second tap cannot start a
        // parallel download.
        if (activity.loaded) {
            return;
        }
        activity.loaded = true;
        activity.setTabsEnabled(false, textView);
        // The line's current text is captured before the download starts; it becomes the base of
        // the cache file name and is also handed to downloadPhoto.
        String text = textView.getText().toString();
        // A blank type gives no extension at all; otherwise a dot is added, so "pdf" becomes
        // ".pdf".
        String extension = StringUtils.isBlank(file.getTypefail()) ? "" : "." + file.getTypefail();
        // The server keeps each file as <folder>ak<account>f<id>.<type>, as the own files screen
        // builds it.
        String url = System.getProperty("cynorio.siteUrl", "https://app-host.example/") + file.getPapka() + "ak" + akkId + "f" + file.getId() + extension;
        // Every character that is not a letter, digit, dot, underscore or hyphen becomes an
        // underscore. Because \p{L} covers Cyrillic, "Мой отчёт" becomes "Мой_отчёт".
        String safeName = text.replaceAll("[^\\p{L}\\p{N}._-]", "_");
        String safeExtension = extension.replaceAll("[^\\p{L}\\p{N}._-]", "_");
        // The extension is added only when the name does not already end with it: "report.pdf"
        // stays as it is, and "report" becomes "report.pdf". An empty extension always matches, so
        // the name is then used unchanged.
        File target = new File(activity.getCacheDir(), safeName.endsWith(safeExtension) ? safeName : safeName + safeExtension);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(activity), null, (scope, continuation) -> DownloadPhotoCoroutineKt.downloadPhoto(activity, url, target, textView, text, (Continuation) continuation), 3);
    }
}
