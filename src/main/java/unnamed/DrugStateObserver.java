/*
 * Reacts to the create-person view model's LiveData in one class, switching on kind to cast the
 * value. A new id opens the record on the generic card, using the same extras DrugNavigator uses
 * for people. The form then closes, so going back skips it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.cynorio.app.ui.create.CreateDrugActivity;
import ru.cynorio.app.ui.profile.GenericCardActivity;

/**
 * The create-person form's observers: 0 the id of the created record (its card opens and the form
 * closes), 1 the busy flag and 2 an error text.
 */
public final class DrugStateObserver implements Observer {
    public final CreateDrugActivity activity;
    public final byte kind;

    public DrugStateObserver(CreateDrugActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                String id = (String) value;
                // Null or blank ids do nothing, so clearing createdId never navigates.
                if (id == null || StringUtils.isBlank(id)) {
                    return;
                }
                Toast.makeText(activity, "Запись создана", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, GenericCardActivity.class);
                intent.putExtra("type", "DRUG");
                intent.putExtra("kartId", id);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                // Any value other than TRUE, null included, counts as not busy.
                boolean busy = Boolean.TRUE.equals(value);
                activity.binding.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
                // Save is disabled while busy, so the form cannot send twice.
                activity.binding.saveButton.setEnabled(!busy);
                return;
            }
            default: {
                String error = (String) value;
                // Blank errors are skipped; real ones use the long toast so the text can be read.
                if (error != null && !StringUtils.isBlank(error)) {
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
