/*
 * Each control of the cabinet screen gets its own instance, and onClick branches on the kind given
 * at construction. The logout button builds a confirm dialog whose positive button is a second
 * instance of this class. That instance's DialogInterface onClick clears the saved sign-in, resets
 * the stored session in the background and restarts at the login screen. The edit kinds pass the
 * field key and the value currently shown to the activity's edit dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import ru.cynorio.app.ui.auth.LoginActivity;
import ru.cynorio.app.ui.profile.AvtobiografiyaActivity;
import ru.cynorio.app.ui.profile.BezopasnostActivity;
import ru.cynorio.app.ui.profile.FilesActivity;
import ru.cynorio.app.ui.profile.KabKompanyActivity;
import ru.cynorio.app.ui.profile.KabinetActivity;
import ru.cynorio.app.ui.profile.KontaktyActivity;
import ru.cynorio.app.ui.profile.PrivacyActivity;
import ru.cynorio.app.ui.profile.VerificationActivity;

/**
 * The cabinet's clicks. kind 0 closes it; 1 asks to log out and 14, the dialog's button, does it;
 * 2 picks a new avatar; 3 to 9 open the sub-screens (contacts, autobiography, privacy, security,
 * company, verification, files), the only place in the app that opens them; 10 to 13 edit the
 * e-mail, phone, city and address in place.
 */
public final class KabinetClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte kind;
    public final KabinetActivity activity;

    public KabinetClickListener(KabinetActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Read for every kind, though only the edit kinds use it.
        ProfileBinding binding = activity.binding;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            // Logging out needs a confirmation, and nothing is cleared until its button is
            // pressed.
            case 1: {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Выйти из аккаунта?";
                // Pressing this button runs onClick(DialogInterface, int), which behaves the same
                // for any kind.
                builder.setPositiveButton("Выйти", new KabinetClickListener(activity, (byte) 14));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            case 2:
                activity.resultLauncher.launch("image/*");
                return;
            // Kinds 3 to 9 each open one screen. The cabinet stays on the stack, so going back
            // from that screen returns to it.
            case 3:
                open(KontaktyActivity.class);
                return;
            case 4:
                open(AvtobiografiyaActivity.class);
                return;
            case 5:
                open(PrivacyActivity.class);
                return;
            case 6:
                open(BezopasnostActivity.class);
                return;
            case 7:
                open(KabKompanyActivity.class);
                return;
            case 8:
                open(VerificationActivity.class);
                return;
            case 9:
                open(FilesActivity.class);
                return;
            case 10:
                activity.showEditDialog("PochtaEmail", current(binding.emailText));
                return;
            case 11:
                activity.showEditDialog("Telephon", current(binding.phoneText));
                return;
            case 12:
                activity.showEditDialog("gorod", current(binding.cityText));
                return;
            // Kind 13, and any kind not listed above, edits the address.
            default:
                activity.showEditDialog("adres", current(binding.addressText));
                return;
        }
    }

    /** The logout dialog's "Выйти": forget the session and the saved sign-in, back to login. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The holder comes from the app-wide singleton component, so it outlives this screen.
        DispatcherHolder holder = (DispatcherHolder) ((ActivityComponentImpl) activity.generatedComponent()).singletonComponent.dispatcherHolder.get();
        // apply changes the in-memory preferences at once and writes them to disk in the
        // background.
        holder.getPrefs().getValue().edit().remove("pin_code").remove("saved_login").remove("saved_password").apply();
        // The session is cleared off the screen's scope, which ends with the screen.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf((CoroutineContext) Dispatchers.getIO()), null, (scope, continuation) -> holder.saveSession(new UserSession(), (Continuation) continuation), 3);
        // The login screen starts without waiting for the session reset to finish.
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK | CLEAR_TASK: nothing of the signed-in app stays behind the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void open(Class<? extends Activity> screen) {
        // Each sub-screen starts with a bare intent that carries no extras.
        activity.startActivity(new Intent(activity, screen));
    }

    /** "Указать" only marks an empty value; the dialog then starts empty. */
    private static String current(TextView text) {
        String value = text.getText().toString();
        return Checks.areEqual(value, "Указать") ? "" : value;
    }
}
