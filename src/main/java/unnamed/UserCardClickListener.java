/*
 * Handles clicks on the user card screen, with the action byte choosing what happens to the owning
 * activity: closing it, showing the QR code in a full-screen dialog, toggling friendship through
 * the view model, sharing a profile link, opening a report and block menu, or opening the photo
 * gallery, reviews or friends screen. Each branch reads the activity's binding, userCard and
 * userId when the click happens, so results depend on what has loaded by then.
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

import ru.cynorio.app.data.dto.UserCardDto;
import ru.cynorio.app.ui.lists.FriendsActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;
import ru.cynorio.app.ui.profile.UserCardActivity;

public final class UserCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 have their own branch, and any other value opens the
     * friends list.
     */
    public final byte action;

    public UserCardClickListener(UserCardActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    public final UserCardActivity activity;

    @Override
    public final void onClick(View view) {
        byte kind = action;
        UserCardActivity userCardActivity = activity;

        switch (kind) {
            case 0:
                userCardActivity.finish();
                return;
            case 1:
                // The dialog reuses the image already shown on the card, so nothing opens until
                // that image has loaded.
                Drawable drawable = userCardActivity.binding.qrImage.getDrawable();
                if (drawable == null) {
                    Toast.makeText(userCardActivity, "QR-код ещё не загружен", Toast.LENGTH_SHORT).show();
                    return;
                }
                LayoutQrShareBinding bind = LayoutQrShareBinding.inflate(userCardActivity.getLayoutInflater());
                Dialog dialog = new Dialog(userCardActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView((FrameLayout) bind.root);
                // The transparent background and full-size window let the inflated layout draw the
                // whole screen itself.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // Tapping outside cancels the dialog; the close area dismisses it too, and the
                // share button receives the same image and dialog.
                dialog.setCanceledOnTouchOutside(true);
                ((ImageView) bind.qrImage).setImageDrawable(drawable);
                TextView textView = (TextView) bind.fio;
                UserCardDto userCardDto = userCardActivity.userCard;
                // A card that has not loaded yet, or one with no name, shows an empty name line.
                String fio = userCardDto != null ? userCardDto.getFio() : null;
                textView.setText(fio == null ? "" : fio);
                ((FrameLayout) bind.closeArea).setOnClickListener(new DismissClickListener(dialog, (byte) 1));
                ((MaterialButton) bind.shareButton).setOnClickListener(new QrShareClickListener(userCardActivity, drawable, dialog));
                dialog.show();
                return;
            case 2:
                UserCardDto loadedCard = userCardActivity.userCard;
                // Without a loaded card the friendship state is unknown, so the click does
                // nothing.
                if (loadedCard == null) {
                    return;
                }
                // The updater gets kind 3 when the user is already a friend and kind 0 otherwise;
                // either job is started in the view model's scope.
                if (loadedCard.isMyFriend()) {
                    UserCardViewModel viewModel = userCardActivity.getViewModel();
                    String userId = userCardActivity.userId;
                    AsyncTasks.startJob(AsyncTasks.scopeOf(viewModel), null, new DrugStatusUpdater(viewModel, userId, null, (byte) 3), 3);
                    return;
                }
                UserCardViewModel viewModel = userCardActivity.getViewModel();
                String userId = userCardActivity.userId;
                AsyncTasks.startJob(AsyncTasks.scopeOf(viewModel), null, new DrugStatusUpdater(viewModel, userId, null, (byte) 0), 3);
                return;
            case 3:
                // Builds a profile link from userId and offers it as plain text through the system
                // chooser.
                String profileUrl = TextFormatter.appendPath("https://reviews-portal.example/user", userCardActivity.userId);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", profileUrl);
                userCardActivity.startActivity(Intent.createChooser(intent, "Поделиться"));
                return;
            case 4:
                PopupMenu popupMenu = new PopupMenu(userCardActivity, view);
                // The report item (id 1) is always added; the block item (id 2) needs a loaded
                // card, and its label follows isBlocked.
                popupMenu.getMenu().add(0, 1, 0, "Пожаловаться");
                UserCardDto menuCard = userCardActivity.userCard;
                if (menuCard != null) {
                    popupMenu.getMenu().add(0, 2, 1, menuCard.isBlocked() ? "Разблокировать" : "Заблокировать");
                }
                // The handler receives the card as it was when the menu was built, which may be
                // null.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(userCardActivity, menuCard, (byte) 1));
                popupMenu.show();
                return;
            case 5:
                userCardActivity.startActivity(new Intent(userCardActivity, PhotoGalleryActivity.class).putExtra("akkId", userCardActivity.userId).putExtra("type", "User")
                        // The own card (the drawer opens it as "privat") lets its owner add photos.
                        .putExtra("canEdit", "privat".equals(userCardActivity.getIntent().getStringExtra("myTip"))));
                return;
            case 6:
                // Opens the reviews screen for this user, passing userId as myId.
                Intent intentPutExtra = new Intent(userCardActivity, OtzivyActivity.class).putExtra("myId", userCardActivity.userId);
                if (!TextChecks.isEmpty("addOtziv")) {
                    intentPutExtra.putExtra("typeAkk", "addOtziv");
                }
                userCardActivity.startActivity(intentPutExtra);
                return;
            default:
                // Any action outside 0 to 6 lands here and opens the friends list for this userId.
                userCardActivity.startActivity(new Intent(userCardActivity, FriendsActivity.class).putExtra("userId", userCardActivity.userId));
                return;
        }
    }
}
