/*
 * Runs the security screen's account changes. A row tap builds a dialog with new input fields, and
 * that dialog's button is another instance of this class holding those fields. The view-facing
 * onClick only opens dialogs. The dialog-facing onClick reads the inputs, checks them and launches
 * the credential coroutines in the view model's scope, where the results are handled. The e-mail
 * change takes two dialogs: the second carries the new address forward for the code check.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.BezopasnostActivity;

/**
 * The security screen's clicks and the buttons of the dialogs they open. Rows: kind 0 closes the
 * screen, 1 changes the e-mail, 2 the password, 3 asks about deleting the account, 4 offers the
 * PIN choices (DialogClickListener kind 0), 9 changes the login. Dialog buttons: 5 sends the code
 * to the new e-mail and asks for it, 6 confirms the e-mail with that code, 7 saves the new
 * password, 8 is the account deletion, which the server offers no request for, 10 saves the new
 * login.
 */
public final class BezopasnostClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * One kind picks the branch in both onClick methods. Row kinds never reach the dialog branch,
     * and button kinds never reach the view branch.
     */
    public final byte kind;
    public final BezopasnostActivity activity;
    /**
     * Inputs captured when the dialog was built; null on row listeners, which never read them. The
     * e-mail, code and login steps use only first. The password step uses first for the current
     * password and second for the new one.
     */
    public final EditText first;
    public final EditText second;
    /**
     * The new address, passed from kind 5 to kind 6 so the code is checked together with the
     * address it was sent to.
     */
    public final String email;

    public BezopasnostClickListener(BezopasnostActivity activity, byte kind) {
        // The row constructor: no inputs and no address.
        this(activity, null, null, null, kind);
    }

    public BezopasnostClickListener(BezopasnostActivity activity, EditText first, EditText second, String email, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // The positive button gets a kind 5 listener holding this same field, so it reads
                // what the user typed.
                EditText input = field("Новый e-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Изменить e-mail";
                builder.setView(input);
                builder.setPositiveButton("Получить код", new BezopasnostClickListener(activity, input, null, null, (byte) 5));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            case 2: {
                EditText oldPassword = field("Текущий пароль", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                EditText newPassword = field("Новый пароль", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // The two password fields are stacked in one column because a dialog takes a
                // single view.
                LinearLayout column = new LinearLayout(activity);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(oldPassword);
                column.addView(newPassword);
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Изменить пароль";
                builder.setView(column);
                builder.setPositiveButton("Сохранить", new BezopasnostClickListener(activity, oldPassword, newPassword, null, (byte) 7));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            case 3: {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Удалить аккаунт?";
                builder.params.message = "Аккаунт и все его данные будут удалены.";
                builder.setPositiveButton("Удалить", new BezopasnostClickListener(activity, (byte) 8));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            case 9: {
                EditText input = field("Новый логин", InputType.TYPE_CLASS_TEXT);
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Изменить логин";
                builder.setView(input);
                builder.setPositiveButton("Сохранить", new BezopasnostClickListener(activity, input, null, null, (byte) 10));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            // Kind 4, and any kind without its own case, offers the two PIN choices. The chosen
            // item goes to DialogClickListener kind 0.
            default: {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "ПИН-код";
                builder.params.items = new CharSequence[]{"Установить или изменить ПИН-код", "Удалить ПИН-код"};
                builder.params.onClickListener = new DialogClickListener(activity, (byte) 0);
                builder.show();
                return;
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fetched on every press. All branches but the deletion one use it.
        CredentialsViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 5: {
                String newEmail = text(first);
                // A field holding only spaces trims to empty and is rejected. No code is sent and
                // no second dialog opens.
                if (newEmail.length() == 0) {
                    Toast.makeText(activity, "Введите e-mail", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mode 1 of this call serves the e-mail; the login branch below passes mode 0.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> LoginChangeContinuationKt.loginChangeContinuation(viewModel, (byte) 1, newEmail, (Continuation) continuation), 3);
                // The code arrives by mail; the dialog for it opens at once and waits.
                EditText code = field("Код из письма", InputType.TYPE_CLASS_NUMBER);
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = "Код отправлен на " + newEmail;
                builder.setView(code);
                // The code dialog's button gets the code field and the address typed in the step
                // before.
                builder.setPositiveButton("Подтвердить", new BezopasnostClickListener(activity, code, null, newEmail, (byte) 6));
                builder.setNegativeButton(null);
                builder.show();
                return;
            }
            case 6: {
                String code = text(first);
                // changeCredential takes mode 1 with the address and the code, and mode 0 with the
                // current and new passwords.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> CredentialChangeCoroutineKt.changeCredential(viewModel, (byte) 1, email, code, (Continuation) continuation), 3);
                return;
            }
            case 7: {
                String oldPassword = text(first);
                String newPassword = text(second);
                // Both passwords are required. If either is empty the dialog closes after the
                // toast and nothing is sent.
                if (oldPassword.length() == 0 || newPassword.length() == 0) {
                    Toast.makeText(activity, "Заполните оба поля", Toast.LENGTH_SHORT).show();
                    return;
                }
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> CredentialChangeCoroutineKt.changeCredential(viewModel, (byte) 0, oldPassword, newPassword, (Continuation) continuation), 3);
                return;
            }
            case 10: {
                String newLogin = text(first);
                // The new login is sent as typed, after trimming.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> LoginChangeContinuationKt.loginChangeContinuation(viewModel, (byte) 0, newLogin, (Continuation) continuation), 3);
                return;
            }
            default:
                // No request of the server deletes an account, so the app cannot do it itself.
                Toast.makeText(activity, "Удаление аккаунта недоступно в приложении, обратитесь в поддержку", Toast.LENGTH_LONG).show();
                return;
        }
    }

    private EditText field(String hint, int inputType) {
        EditText edit = new EditText(activity);
        edit.setHint(hint);
        edit.setInputType(inputType);
        // setPadding takes pixels, so the inset is 40 px on every side whatever the screen
        // density.
        edit.setPadding(40, 40, 40, 40);
        return edit;
    }

    private static String text(EditText edit) {
        // A null text becomes empty and any other text is trimmed, so callers can test length
        // directly.
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }
}
