/*
 * Applies the licence view model's values to the licence screen, one instance per observed value,
 * with kind choosing which view changes. Every call first reads the activity's binding, so values
 * must not arrive before the activity has set it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.ui.profile.LicenseActivity;

/**
 * The licence screen's three observers, wrapped by ObserverAdapter: kind 0 shows the progress bar
 * while loading, kind 1 toasts an error, kind 2 puts the licence text in place.
 */
public final class LicenseCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final LicenseActivity activity;

    public LicenseCallback(LicenseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        ChoiceBinding binding = activity.binding;
        // A binding that has not been set yet is reported as an uninitialised binding property;
        // the throw after that call ends the branch in case it returns.
        if (binding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        switch (kind) {
            case 0:
                // Anything other than Boolean TRUE, null included, hides the bar.
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                String error = (String) value;
                // A null or empty error shows no toast.
                if (error != null && error.length() != 0) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // On this screen the fourth slot of the binding holds the licence text.
                String text = (String) value;
                ((TextView) binding.toolbar).setText(text == null ? "" : text);
                break;
        }
        return Unit.INSTANCE;
    }
}
