/*
 * Handles clicks on a card-details screen, with the type byte fixed at construction choosing one
 * action per button. Most actions read the card currently held in the activity's view model and do
 * nothing while it is still null. The actions close the screen, show the QR code in a dialog,
 * switch friendship through the view model, open chat or reviews screens, show a popup menu, start
 * a background task or share a text link.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;

import ru.cynorio.app.data.dto.UniversalCardDto;
import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;

public final class GenericCardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 to 6 takes the share branch.
     */
    public final byte type;
    public final GenericCardActivity activity;

    public GenericCardClickListener(GenericCardActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GenericCardActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                break;
            case 1: {
                CardBinding binding = activity.binding;
                // The QR image view's drawable doubles as a loaded flag: while it is null only a
                // toast appears and no dialog is built.
                Drawable drawable = binding.qrCode.getDrawable();
                if (drawable == null) {
                    Toast.makeText(activity,
                            "QR-\u043a\u043e\u0434 \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d",
                            Toast.LENGTH_SHORT).show();
                } else {
                    UniversalCardDto card = activity.getViewModel().card.getValue();
                    QrDialogBinding dialogBinding = QrDialogBinding.inflate(activity.getLayoutInflater());
                    Dialog dialog = new Dialog(activity);
                    // The no-title feature must be requested before setContentView, because
                    // Android rejects window features once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView((FrameLayout) dialogBinding.root);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The transparent background together with the MATCH_PARENT layout below
                        // makes the dialog cover the whole screen, showing only its own layout.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    Window layoutWindow = dialog.getWindow();
                    if (layoutWindow != null) {
                        layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    // Touching outside closes the dialog; the image set next reuses the same
                    // Drawable instance shown on the card screen.
                    dialog.setCanceledOnTouchOutside(true);
                    ((ImageView) dialogBinding.qrImage).setImageDrawable(drawable);
                    TextView titleView = (TextView) dialogBinding.title;
                    String title = null;
                    if (card != null) {
                        title = card.getTitle();
                    }
                    // A null card or a null title leaves the dialog title empty, and the share
                    // listener still receives the card even when it is null.
                    titleView.setText(title == null ? "" : title);
                    ((FrameLayout) dialogBinding.closeArea).setOnClickListener(new DismissClickListener(dialog, (byte) 0));
                    ((MaterialButton) dialogBinding.shareButton).setOnClickListener(
                            new QrShareClickListener(activity, drawable, dialog, card, (byte) 0));
                    dialog.show();
                }
                break;
            }
            case 2: {
                UniversalCardDto card = activity.getViewModel().card.getValue();
                if (card != null) {
                    // Chooses by the current friendship flag: friends get the coroutine with code
                    // 3 and others the one with code 0, each paired with its own message for
                    // runAction.
                    if (card.isMyFriend()) {
                        GenericCardViewModel viewModel = activity.getViewModel();
                        viewModel.runAction("\u0411\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f\u0445",
                                new ReportSenderCoroutine(viewModel, null, (byte) 3));
                    } else {
                        GenericCardViewModel viewModel = activity.getViewModel();
                        viewModel.runAction("\u0414\u0440\u0443\u0433 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d",
                                new ReportSenderCoroutine(viewModel, null, (byte) 0));
                    }
                }
                break;
            }
            case 3:
                UniversalCardDto value = activity.getViewModel().card.getValue();
                if (value != null) {
                    // The chat target id is the card's account code, falling back to the
                    // activity's cardId when that code is blank.
                    String kodAkk = value.getKodAkk();
                    if (StringUtils.isBlank(kodAkk)) {
                        kodAkk = activity.cardId;
                    }
                    final String title = value.getTitle();
                    Intent intent = new Intent(activity, ChatActivity.class);

                    // A chat id of "0" is sent together with the target id and the card title.
                    intent.putExtra("chatId", "0");
                    intent.putExtra("sendId", kodAkk);
                    intent.putExtra("fio", title);
                    activity.startActivity(intent);
                }
                break;
            case 4: {
                PopupMenu menu = new PopupMenu(activity, v);
                // Item 1 is always added; item 2 appears only for DRUG cards, with a label that
                // depends on the card's blocked state, and CardMenuListener handles both.
                menu.getMenu().add(0, 1, 0, "Пожаловаться");
                if (activity.cardType == CardType.DRUG) {
                    UniversalCardDto card = activity.getViewModel().card.getValue();
                    menu.getMenu().add(0, 2, 1, card != null && card.isBlocked() ? "Разблокировать" : "Заблокировать");
                }
                menu.setOnMenuItemClickListener(new CardMenuListener(activity));
                menu.show();
                break;
            }
            case 5: {
                UniversalCardDto card = activity.getViewModel().card.getValue();
                if (card != null) {
                    // Runs only once the card is loaded; the task is launched in the activity's
                    // lifecycle scope with 3 as the last argument to launch.
                    CoroutineLauncher.launch(Lifecycles.lifecycleScope(activity), null,
                            new CardActivityTask(activity, card, null, (byte) 3), 3);
                }
                break;
            }
            case 6:
                final String cardId = activity.cardId;
                final String type = activity.cardType.code;
                // Throws NullPointerException when cardId is null, before any intent is built.
                cardId.getClass();
                final Intent reviewsIntent = new Intent(activity, OtzivyActivity.class);
                reviewsIntent.putExtra("myId", cardId);
                // typeAkk is left out when the type code is blank, so the reviews screen then gets
                // only myId.
                if (!StringUtils.isBlank(type)) {
                    reviewsIntent.putExtra("typeAkk", type);
                }
                activity.startActivity(reviewsIntent);
                break;
            default: {
                UniversalCardDto card = activity.getViewModel().card.getValue();
                if (card != null) {
                    // The path segment follows the enum ordinal: 0, 1 and 2 map to fixed segments,
                    // and any other ordinal throws NoWhenBranchMatchedException before an intent
                    // is built.
                    int ordinal = activity.cardType.ordinal();
                    String path;
                    if (ordinal == 0) {
                        path = "drug";
                    } else if (ordinal == 1) {
                        path = "mesto";
                    } else if (ordinal == 2) {
                        path = "komp";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The link joins a fixed prefix, the path segment and the card id.
                    String link = Strings.concat("https://app.example/", path, activity.cardId);
                    StringBuilder builder = new StringBuilder();
                    builder.append(card.getTitle());
                    if (!StringUtils.isBlank(card.getSfera())) {
                        builder.append(", " + card.getSfera());
                    }
                    // Example: title A with sfera B gives the text "A, B", then a newline and the
                    // link; a blank sfera gives "A", then the link.
                    String text = builder.append("\n".concat(link)).toString();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, card.getTitle());
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    // The chooser lets the user pick the receiving app, and the subject carries
                    // the bare title.
                    activity.startActivity(Intent.createChooser(shareIntent, "Поделиться"));
                }
                break;
            }
        }
    }
}
