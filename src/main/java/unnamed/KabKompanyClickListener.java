/*
 * Each control of the company cabinet gets its own listener. onClick reads the binding, the view
 * model and the loaded company for every kind, then branches on kind to close, create, open a
 * dialog or pick a logo.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.data.dto.KompanyDto;
import ru.cynorio.app.ui.profile.KabKompanyActivity;

/**
 * The company cabinet's clicks. kind 0 closes it; 1 creates the company from the form; 2 and 5
 * add a link; 3 picks a new logo; 4, 8, 7 and 6 edit the name, sphere, description ("osebe") and
 * advert ("reklama") of the company.
 */
public final class KabKompanyClickListener implements View.OnClickListener {
    public final byte kind;
    public final KabKompanyActivity activity;

    public KabKompanyClickListener(KabKompanyActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityKabKompanyBinding binding = activity.binding;
        KabKompanyViewModel viewModel = activity.getViewModel();
        // Null until the company has loaded, and kinds 6 and 7 then open their dialogs empty.
        KompanyDto company = viewModel.kompany.getValue();
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                String name = text(binding.nameInput.getText());
                String sphere = text(binding.sphereInput.getText());
                String description = text(binding.descriptionInput.getText());
                // Only the name is required; an empty sphere or description is sent as it is.
                if (name.length() == 0) {
                    Toast.makeText(activity, "Введите название компании", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Job mode 0 receives the trimmed name, sphere and description captured above.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> new ProfileActionJob(0, viewModel, name, sphere, description).run((Continuation) continuation), 3);
                return;
            }
            case 2:
            case 5:
                // Passes no link id and empty text. A null id is what the save listener treats as
                // a new link.
                activity.showUrlDialog(null, "");
                return;
            case 3:
                activity.resultLauncher.launch("image/*");
                return;
            case 4:
                // The name and sphere dialogs start from the text on screen, while the advert and
                // description dialogs start from the company's decoded fields.
                activity.showEditDialog("naimen", binding.nameText.getText().toString());
                return;
            case 6:
                activity.showEditDialog("reklama", company == null ? "" : company.getDecodeReklama());
                return;
            case 7:
                activity.showEditDialog("osebe", company == null ? "" : company.getDecodeOsebe());
                return;
            // Kind 8, and any kind not listed above, edits the sphere.
            default:
                activity.showEditDialog("sfera", binding.sferaText.getText().toString());
                return;
        }
    }

    /**
     * A null field gives "", and "  Acme " becomes "Acme".
     */
    private static String text(Editable editable) {
        return editable == null ? "" : editable.toString().trim();
    }
}
