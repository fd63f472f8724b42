/*
 * Feeds the common-data screen's LiveData into its views, with one instance per kind sharing the
 * activity's binding. Values arrive untyped and are cast according to kind. Each instance must
 * therefore observe the matching LiveData: a Boolean for loading, a String for errors and a
 * CommonDataDto for the counters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.cynorio.app.data.dto.CommonDataDto;
import ru.cynorio.app.ui.profile.CommonDataActivity;

/**
 * The common-data screen's observers: kind 0 shows the progress bar while loading, kind 1 toasts
 * an error, kind 2 writes the four site counters.
 */
public final class CommonDataObserver implements Observer<Object> {
    public final byte kind;
    public final CommonDataActivity activity;

    public CommonDataObserver(CommonDataActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LoginBinding binding = activity.binding;
        // Observing before the screen sets binding throws at once rather than failing later on a
        // null view; the throw null ends that branch.
        if (binding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        switch (kind) {
            case 0:
                ((View) binding.progressBar).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 1:
                String error = (String) value;
                // Unlike ChatObserver, this kind toasts a whitespace-only error; only null and
                // empty strings are skipped.
                if (error != null && error.length() != 0) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Nothing loaded yet leaves the counters as the layout shows them.
                CommonDataDto data = (CommonDataDto) value;
                if (data == null) {
                    return;
                }
                ((TextView) binding.akkauntsText).setText("Аккаунтов: " + data.getAkkaunts());
                ((TextView) binding.onlineText).setText("Сейчас онлайн: " + data.getAkkauntsOnline());
                ((TextView) binding.kompanyText).setText("Компаний: " + data.getKompany());
                ((TextView) binding.mestaText).setText("Мест: " + data.getMesta());
                return;
        }
    }
}
