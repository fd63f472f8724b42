/*
 * Opens the creation form for the tapped card and passes along the photo chosen earlier, if there
 * is one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ru.cynorio.app.ui.create.CreateChoiceActivity;
import ru.cynorio.app.ui.create.CreateDrugActivity;
import ru.cynorio.app.ui.create.CreateMestoActivity;

/**
 * The create choice's two cards: 0 a person, 1 a place. The chosen form opens with the photo and
 * takes the choice's place in the back stack.
 */
public final class PhotoChoiceClickListener implements View.OnClickListener {
    public final CreateChoiceActivity activity;
    public final String photoUri;
    public final byte kind;

    public PhotoChoiceClickListener(CreateChoiceActivity activity, String photoUri, byte kind) {
        this.activity = activity;
        this.photoUri = photoUri;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens CreateDrugActivity; any other kind opens CreateMestoActivity.
        Intent intent = new Intent(activity, kind == 0 ? CreateDrugActivity.class : CreateMestoActivity.class);
        // With no photo the extra is left out, so the form opens without one.
        if (photoUri != null) {
            intent.putExtra("photoUri", photoUri);
        }
        activity.startActivity(intent);
        // Because the choice screen finishes after starting the form, Back from the form skips the
        // choice screen.
        activity.finish();
    }
}
