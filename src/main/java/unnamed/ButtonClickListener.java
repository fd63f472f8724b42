/*
 * Handles the create-place form's buttons. Most kinds forward to the activity: closing it, opening
 * the gallery or camera, or storing a review type. Save checks the form and then starts
 * CreatePlaceAction in the view model's scope with the field texts, the star value and the chosen
 * type.
 */
package unnamed;

import android.Manifest;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.create.CreateMestoActivity;

/**
 * The create-place form's buttons: 0 back, 1 save, 2 the gallery, 3 the camera (asking for the
 * permission first), 4/5/6 the review type (good / baad / reyting).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CreateMestoActivity activity;
    public final byte kind;

    public ButtonClickListener(CreateMestoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                save();
                return;
            case 2:
                // The gallery shows images only.
                activity.galleryLauncher.launch("image/*");
                return;
            case 3:
                // 0 is PERMISSION_GRANTED, so the camera opens at once. Otherwise the permission
                // launcher's callback takes over.
                if (PermissionUtils.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0) {
                    activity.launchCamera();
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA);
                }
                return;
            case 4:
                // Kinds 4 to 6 store the type codes exactly as spelled here.
                activity.selectRating("good");
                return;
            case 5:
                activity.selectRating("baad");
                return;
            // Kind 6, and any kind without its own case, selects "reyting".
            default:
                activity.selectRating("reyting");
        }
    }

    /**
     * Checks run in order and stop at the first failure: a blank name is reported before a missing
     * photo. The four texts are read first.
     */
    public final void save() {
        EnterPinBinding binding = activity.binding;
        String name = text(binding.nameInput.getText());
        String city = text(binding.cityInput.getText());
        String description = text(binding.descriptionInput.getText());
        String review = text(binding.reviewInput.getText());
        if (StringUtils.isBlank(name)) {
            Toast.makeText(activity, "Укажите название места", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server keeps the new place only together with a photo, so one is required here.
        CreateMestoViewModel vm = activity.getViewModel();
        if (vm.avatarUri == null) {
            Toast.makeText(activity, "Добавьте фото", Toast.LENGTH_SHORT).show();
            return;
        }
        // Loading turns on before the launch, so the spinner shows at once.
        vm.getLoading().setValue(true);
        // The stored star is sent plus one: a stored 2 goes out as 3.
        CreatePlaceAction action = new CreatePlaceAction(vm, name, city, activity.selectedStar + 1, activity.selectedRating, review, description);
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null,
                (scope, completion) -> action.run((Continuation) completion), 3);
    }

    public static String text(Editable editable) {
        // A null text becomes empty and any other text is trimmed, so the blank check above sees
        // "" for an empty field.
        return editable == null ? "" : StringUtils.trim(editable.toString());
    }
}
