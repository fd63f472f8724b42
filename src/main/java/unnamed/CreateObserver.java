/*
 * One observer class for three LiveData of the create-place form. It chooses its reaction by the
 * kind fixed at construction and touches only the activity's binding, toasts and navigation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.cynorio.app.ui.create.CreateMestoActivity;
import ru.cynorio.app.ui.profile.MestoCardActivity;

/**
 * The create-place form's observers: 0 the busy flag, 1 an error text, 2 the id of the created
 * place (its card opens and the form closes).
 */
public final class CreateObserver implements Observer {
    public final CreateMestoActivity activity;
    public final byte kind;

    public CreateObserver(CreateMestoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Boolean.TRUE.equals makes null count as not busy, so the bar hides and saving is
                // allowed.
                boolean busy = Boolean.TRUE.equals(value);
                ((ProgressBar) activity.binding.progressBar).setVisibility(busy ? View.VISIBLE : View.GONE);
                // Saving stays disabled while busy, so the form cannot be submitted again during a
                // request.
                activity.binding.saveButton.setEnabled(!busy);
                return;
            }
            case 1: {
                String error = (String) value;
                // A null or blank error shows no toast.
                if (error != null && !StringUtils.isBlank(error)) {
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                String id = (String) value;
                // A null or blank id is ignored, and the form stays open.
                if (id == null || StringUtils.isBlank(id)) {
                    return;
                }
                Toast.makeText(activity, "Место добавлено", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MestoCardActivity.class).putExtra("id", id));
                // finish comes after startActivity, so Back from the card does not return to the
                // form.
                activity.finish();
            }
        }
    }
}
