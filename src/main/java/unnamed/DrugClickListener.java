/*
 * Handles every button of the create-person form in one class, switching on the kind it was built
 * with. The review-type and photo-source buttons call back into CreateDrugActivity. save checks
 * the form and starts the upload on the view model's scope. DrugStateObserver then reacts to the
 * LiveData that the coroutine changes.
 */
package unnamed;

import android.Manifest;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import ru.cynorio.app.ui.create.CreateDrugActivity;

/**
 * The create-person form's buttons: 0 back, 1/5/6 the review type (reyting / good / baad), 2 the
 * gallery, 3 the camera (asking for the permission first) and 4 save.
 */
public final class DrugClickListener implements View.OnClickListener {
    public final CreateDrugActivity activity;
    public final byte kind;

    public DrugClickListener(CreateDrugActivity activity, byte kind) {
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
                activity.updateRating("reyting");
                return;
            case 2:
                activity.galleryLauncher.launch("image/*");
                return;
            case 3:
                // 0 is PackageManager.PERMISSION_GRANTED. Otherwise the permission launcher asks,
                // and DrugResultCallback kind 2 opens the camera once permission is granted.
                if (PermissionUtils.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0) {
                    activity.launchCamera();
                } else {
                    activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                }
                return;
            case 4:
                save();
                return;
            case 5:
                activity.updateRating("good");
                return;
            // Every kind outside 0 to 5 ends up here, so kind 6 and any unknown value both pick
            // "baad".
            default:
                activity.updateRating("baad");
        }
    }

    public final void save() {
        DrugBinding binding = activity.binding;
        String familiya = text(binding.lastNameInput.getText());
        String imya = text(binding.firstNameInput.getText());
        String otchestvo = text(binding.patronymicInput.getText());
        String otziv = text(binding.reviewInput.getText());
        String telephon = text(binding.phoneInput.getText());
        // The check runs after trimming, so a name made only of spaces counts as missing.
        if (StringUtils.isBlank(imya) || StringUtils.isBlank(familiya)) {
            Toast.makeText(activity, "Укажите фамилию и имя", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server keeps the new person only together with a photo, so one is required here.
        DrugViewModel vm = activity.getViewModel();
        if (vm.photoUri == null) {
            Toast.makeText(activity, "Добавьте фото", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the launch so that the observer disables save at once, which stops a second
        // tap from starting another upload.
        vm.loading.setValue(true);
        // The rating sent is selectedStar + 1, so a selectedStar of 2 sends 3.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null,
                new SendPhotoCoroutine(vm, imya, familiya, otchestvo, telephon, activity.selectedStar + 1, activity.selectedRating, otziv, null), 3);
    }

    /**
     * A null Editable becomes an empty string; other text is trimmed, so "  a b " becomes "a b".
     */
    public static String text(Editable editable) {
        return editable == null ? "" : StringUtils.trim(editable.toString());
    }
}
