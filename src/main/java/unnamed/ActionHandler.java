/*
 * Dispatches one Function1 callback to one of ten behaviours chosen by kind, casting target and
 * argument to the types that branch expects. Depending on kind, it prints a collection element,
 * forwards a picked drug, flags a snapshot error, opens a user card, an account file or a chat, or
 * completes a pending call with null. Other kinds launch a main-screen task, hand the first
 * scanned barcode on once, or run a no-argument action. The kind must match the target's type
 * given at construction, or the cast in invoke throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.data.dto.AccountFileDto;
import ru.cynorio.app.data.dto.ChatListDto;
import ru.cynorio.app.data.dto.DrugDto;
import ru.cynorio.app.data.dto.EventDto;
import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.chat.MessagesActivity;
import ru.cynorio.app.ui.events.EventsActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.profile.FilesActivity;
import ru.cynorio.app.ui.profile.UserCardActivity;
import ru.cynorio.app.ui.qr.QrScanActivity;

public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 8 have their own case; any other value treats target as a NoArgAction.
     */
    public final byte kind;
    public final Object target;

    public ActionHandler(Object call, byte kind) {
        this.kind = kind;
        this.target = call;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // An element that is the collection itself prints as a marker instead of its own
                // text, so a self-containing collection does not recurse while being printed.
                return argument == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(argument);
            case 1:
                DrugDto it = (DrugDto) argument;
                DrugPicker picker = (DrugPicker) this.target;
                // getClass() serves as a null check: a null drug throws NullPointerException
                // before selectDrug runs.
                it.getClass();
                picker.selectDrug(it);
                return Unit.INSTANCE;
            case 2:
                IOException e = (IOException) argument;
                ((SnapshotStore) this.target).hasError = true;
                return Unit.INSTANCE;
            case 3:
                EventDto eventDto = (EventDto) argument;
                EventsActivity eventsActivity = (EventsActivity) this.target;
                eventDto.getClass();
                // The sender id is preferred and the event's own id is the fallback. For example,
                // fromId "" and id "42" opens the card for "42", and if both are blank no activity
                // starts.
                String safe = eventDto.getFromId();
                if (StringUtils.isBlank(safe)) {
                    safe = eventDto.getId();
                }
                if (!StringUtils.isBlank(safe)) {
                    Intent cardIntent = new Intent(eventsActivity, UserCardActivity.class);
                    cardIntent.putExtra("userId", safe);
                    if (!StringUtils.isBlank("")) {
                        cardIntent.putExtra("", "");
                    }
                    eventsActivity.startActivity(cardIntent);
                }
                return Unit.INSTANCE;
            case 4:
                AccountFileDto file = (AccountFileDto) argument;
                FilesActivity filesActivity = (FilesActivity) this.target;
                file.getClass();
                // The base address comes from the cynorio.siteUrl system property, or the built-in
                // fallback when it is unset, followed by the file's path for the activity's akkId.
                String url = TextFormatter.concat(System.getProperty("cynorio.siteUrl", "https://app.example/"), file.relativePath(filesActivity.akkId));
                // The download and open run in a coroutine on the activity's scope, so this call
                // returns before the file is fetched.
                CoroutineLauncher.launch(JsonUtils.scopeOf(filesActivity), null, (scope, continuation) -> UiActionCoroutineKt.downloadAndOpenFile(filesActivity, url, file, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                // The string argument is handed to a ResumableTask that runs as a coroutine on
                // MainActivity's scope.
                CoroutineLauncher.launch(JsonUtils.scopeOf(mainActivity), null, new ResumableTask(mainActivity, (String) argument, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 6:
                ChatListDto chat = (ChatListDto) argument;
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                String chatId = chat.getChatId();
                String kodAkk = chat.getKodAkk();
                String fio = chat.getFio();
                // All three values are null-checked before any extra is put, so a chat with a
                // missing field throws instead of opening ChatActivity.
                chatId.getClass();
                kodAkk.getClass();
                fio.getClass();
                Intent chatIntent = new Intent(messagesActivity, ChatActivity.class);
                chatIntent.putExtra("chatId", chatId);
                chatIntent.putExtra("sendId", kodAkk);
                chatIntent.putExtra("fio", fio);
                messagesActivity.startActivity(chatIntent);
                return Unit.INSTANCE;
            case 7:
                Throwable cause = (Throwable) argument;
                PendingCall params = (PendingCall) this.target;
                // The cause is ignored and the pending call is completed with null.
                params.complete(null);
                return Unit.INSTANCE;
            case 8:
                List<Barcode> barcodes = (List) argument;
                QrScanActivity qrScanActivity = (QrScanActivity) this.target;
                barcodes.getClass();
                // Only the first barcode counts, and an empty list gives null, so nothing happens.
                Barcode barcode = (Barcode) CollectionsKt.firstOrNull(barcodes);
                if (barcode != null) {
                    String value = barcode.getRawValue();
                    // The handled flag is set at once, so frames that arrive later with a value
                    // are dropped and only the first value is acted on.
                    if (value != null && !qrScanActivity.handled) {
                        qrScanActivity.handled = true;
                        Log.d("QrScan", "detected: ".concat(value));
                        ImageAnalysis imageAnalysis = qrScanActivity.imageAnalysis;
                        if (imageAnalysis != null) {
                            // Clearing the analyzer stops further frames from reaching this
                            // callback.
                            imageAnalysis.clearAnalyzer();
                        }
                        // The follow-up work with the value is posted to the UI thread.
                        qrScanActivity.runOnUiThread(new ActivityTask(qrScanActivity, value, (byte) 1));
                    }
                }
                return Unit.INSTANCE;
            default:
                NoArgAction action = (NoArgAction) this.target;
                // The argument is only null-checked, and the action's own result is returned.
                argument.getClass();
                return action.invoke();
        }
    }

    /**
     * Fixes kind 7, so invoke completes params with null when called.
     */
    public ActionHandler(PendingCall params, CallScope scope) {
        this.kind = (byte) 7;
        this.target = params;
    }
}
