/*
 * Handles the autobiography screen's three buttons. Kind 0 only closes the screen. The other two
 * read their text field and pass the trimmed text, with a section mode, to SendSectionTask, which
 * runs in the view model's scope.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import ru.cynorio.app.ui.profile.AvtobiografiyaActivity;

/**
 * The autobiography screen's clicks: kind 0 closes the screen, kind 1 saves the advert text
 * (btnCreateQuery, under etAddQuery), kind 2 saves the about-me text (btnLoadOsebe, under etQuery).
 * The view model confirms or reports the result through its error channel.
 */
public final class AvtobiografiyaClickListener implements View.OnClickListener {
    public final byte kind;
    public final AvtobiografiyaActivity activity;

    public AvtobiografiyaClickListener(AvtobiografiyaActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        ActivityMainBinding binding = activity.binding;
        // A binding not yet set ends the click here: throwUninitialized is called, and the throw
        // stops the method if that call ever returns.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // SendSectionTask's mode 0 is the "osebe" section, any other mode the "reklama" one.
        Editable input = kind == 2 ? binding.osebeInput.getText() : binding.reklamaInput.getText();
        // A null text counts as empty, and surrounding spaces are removed. "  hello " is sent as
        // "hello".
        String text = input == null ? "" : input.toString().trim();
        byte mode = kind == 2 ? (byte) 0 : (byte) 1;
        AvtobiografiyaViewModel viewModel = activity.getViewModel();
        // The task runs in the view model's scope, so it keeps going if the screen is closed while
        // it sends.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> new SendSectionTask(viewModel, text, mode).run((kotlin.coroutines.Continuation) continuation), 3);
    }
}
