/*
 * Handles the four actions a review card offers and turns each tapped OtzivDto into a dialog, a
 * navigation or a view-model call. The kind is fixed when the callback is built, so the adapter
 * holds one instance per action. Replies and deletions run in the view model's scope, so they keep
 * going after the dialog closes.
 */
package unnamed;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.data.dto.OtzivDto;
import ru.cynorio.app.ui.otziv.OtzivyActivity;

/**
 * The review cards' callbacks on the reviews screen: 0 reply, 1 open the reviewed card, 2 delete
 * and 3 edit (the last two come from the card's menu).
 */
public final class AdapterCallback implements Function1 {
    public final OtzivyActivity activity;
    public final byte kind;

    public AdapterCallback(OtzivyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Every kind receives the tapped review, so this cast holds for all four branches.
        OtzivDto review = (OtzivDto) item;
        ReviewsViewModel vm = activity.getViewModel();
        switch (kind) {
            case 0: {
                // A fresh input is made on each tap, so an earlier reply's text never carries
                // over.
                EditText input = new EditText(activity);
                input.setHint("Ваш ответ");
                new AlertDialog.Builder(activity)
                        .setTitle("Ответ на отзыв")
                        .setView(input)
                        .setPositiveButton("Отправить", (dialog, which) -> {
                            String text = StringUtils.trim(input.getText().toString());
                            // An empty or whitespace-only reply is rejected with a toast and
                            // nothing is sent. AlertDialog's positive button still dismisses the
                            // dialog, so the user has to open it again.
                            if (StringUtils.isBlank(text)) {
                                Toast.makeText(activity, "Введите текст ответа", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // UiActionCoroutine kind 11 carries the review and the trimmed reply
                            // text.
                            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null, new UiActionCoroutine(vm, review, text, null, (byte) 11), 3);
                        })
                        .setNegativeButton("Отмена", null)
                        .show();
                break;
            }
            case 1:
                // The card opens by the reviewed account's id and type, not by the review's own
                // data.
                DrugNavigator.openCard(activity, review.getIdAkkaunt(), review.getTypeAkk());
                break;
            case 2:
                new AlertDialog.Builder(activity)
                        .setTitle("Удалить отзыв?")
                        .setMessage("Действие нельзя отменить.")
                        .setPositiveButton("Удалить", (dialog, which) -> vm.deleteReview(review))
                        .setNegativeButton("Отмена", null)
                        .show();
                break;
            // Kind 3, and any kind without its own case, opens the edit dialog titled with the
            // review's name.
            default:
                new AlertDialog.Builder(activity)
                        .setTitle("Изменить отзыв")
                        .setMessage(review.getFio())
                        .setPositiveButton("Изменить", new DialogClickListener(activity, (byte) 3))
                        .setNegativeButton("Отмена", null)
                        .show();
        }
        // Function1 needs a return value; the adapter gets Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
