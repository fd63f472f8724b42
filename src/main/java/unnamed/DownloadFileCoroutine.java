/*
 * Coroutine body that downloads a URL into the activity's cache directory and returns the File, or
 * null when any Exception occurs. It builds the file name from the DTO's display name and
 * typefail. create copies the activity, URL and DTO into a new instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend at once with Unit. The body has
 * no suspension point, so it runs to the end in one call and does blocking network and disk I/O on
 * the thread that runs it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.cynorio.app.data.dto.AccountFileDto;
import ru.cynorio.app.ui.profile.FilesActivity;

public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesActivity activity;
    public final AccountFileDto dto;
    public final String url;

    public DownloadFileCoroutine(FilesActivity activity, String url, AccountFileDto dto, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
        this.dto = dto;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String url = this.url;
        AccountFileDto dto = this.dto;
        return new DownloadFileCoroutine(this.activity, url, dto, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineContextSource or null to pass the cast, though create ignores it.
        return ((DownloadFileCoroutine) create((CoroutineContextSource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value holds a failure, it is rethrown here before any work starts.
        ResultKt.throwOnFailure(result);
        FilesActivity filesActivity = activity;
        String url = this.url;
        AccountFileDto dto = this.dto;
        String displayName = dto.getDisplayName();
        String typefail = dto.getTypefail();
        try {
            // Only Latin and Cyrillic letters, digits, dot, underscore and hyphen are kept, and
            // every other character becomes one underscore, so "my file (1)" becomes
            // "my_file__1_".
            Pattern unsafeChars = Pattern.compile("[^A-Za-zА-Яа-я0-9._-]");
            String baseName = unsafeChars.matcher(displayName).replaceAll("_");
            // Each character is replaced by exactly one character, so the result is empty only
            // when displayName itself was empty. In that case a timestamp name is used.
            if (StringUtils.isEmpty(baseName)) {
                baseName = "file_" + System.currentTimeMillis();
            }
            // typefail, cleaned the same way, is used as the extension, e.g. "report" and "pdf"
            // give "report.pdf". An existing file with that name is overwritten.
            File file = new File(filesActivity.getCacheDir(), baseName + "." + unsafeChars.matcher(typefail).replaceAll("_"));
            // A bad URL or a network failure throws here and reaches the catch below, which makes
            // the method return null.
            InputStream input = new URL(url).openStream();
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    DeepLinkHandler.copyTo(input, output);
                } catch (Throwable th) {
                    // If the copy fails, the output stream is closed first. The rethrow then
                    // reaches the outer handler, which closes the input stream.
                    Strings.closeFinally(output, th);
                    throw th;
                }
                // On success the output is closed before the input, in the reverse order of
                // opening.
                output.close();
            } catch (Throwable th) {
                Strings.closeFinally(input, th);
                throw th;
            }
            input.close();
            return file;
        } catch (Exception e) {
            Log.e("FilesActivity", "download error", e);
            return null;
        }
    }
}
