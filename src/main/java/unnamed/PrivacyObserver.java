/*
 * Shows the privacy view model's LiveData values on the privacy screen, with kind choosing which
 * value is handled. Kind 1 writes null back into the view model's error state, the same LiveData
 * as its message. If this observer watches that LiveData, it is called again with null and stops
 * at the empty check.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.Map;

import ru.cynorio.app.ui.profile.PrivacyActivity;

/**
 * The privacy screen's observers: kind 0 shows each stored option on its row, kind 1 toasts a
 * message and clears it, kind 2 shows the progress bar while loading.
 */
public final class PrivacyObserver implements Observer<Object> {
    public final byte kind;
    public final PrivacyActivity activity;

    public PrivacyObserver(PrivacyActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Map settings = (Map) value;
                if (settings == null) {
                    return;
                }
                // A key the server did not send keeps option 0, as the rows start out.
                for (Map.Entry<String, TextView> entry : activity.viewsByKey.entrySet()) {
                    Integer option = (Integer) settings.get(entry.getKey());
                    int index = option == null ? 0 : option.intValue();
                    // An option outside the label list falls back to 0. With three labels, option
                    // 5 shows the first label and option 2 shows the third.
                    if (index < 0 || index >= activity.filterLabels.size()) {
                        index = 0;
                    }
                    entry.getValue().setText(activity.filterLabels.get(index));
                }
                return;
            case 1:
                String message = (String) value;
                if (message == null || message.length() == 0) {
                    return;
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // Cleared so the same text is not shown again after a rotation.
                activity.getViewModel().getErrorState().setValue(null);
                return;
            default:
                ChoiceBinding binding = activity.binding;
                if (binding == null) {
                    Strings.throwUninitialized("binding");
                    throw null;
                }
                // Null counts as not loading and hides the bar.
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
