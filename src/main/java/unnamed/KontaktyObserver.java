/*
 * One class serves the contacts screen's four observed values, chosen by kind. Each change reads
 * the activity's binding and redraws its part of the screen. Kind 1 rebuilds the link rows from
 * scratch, and the message kind clears the message after showing it, so each message appears once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.ProfileDto;
import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.ui.profile.KontaktyActivity;

/**
 * The contacts screen's observers: kind 0 shows the four contacts ("Указать" where one is
 * missing), kind 1 lists the links, each opening its edit dialog, kind 2 shows the progress bar,
 * kind 3 toasts a message.
 */
public final class KontaktyObserver implements Observer<Object> {
    public final byte kind;
    public final KontaktyActivity activity;

    public KontaktyObserver(KontaktyActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        KontaktyBinding binding = activity.binding;
        // A change that arrives before the binding is set ends in the uninitialized-property
        // error.
        if (binding == null) {
            Strings.throwUninitialized("binding");
            throw null;
        }
        switch (kind) {
            case 0: {
                ProfileDto profile = (ProfileDto) value;
                // A null profile leaves the four texts as they were.
                if (profile == null) {
                    return;
                }
                binding.addressText.setText(orPrompt(profile.getAdres()));
                binding.cityText.setText(orPrompt(profile.getGorod()));
                binding.emailText.setText(orPrompt(profile.getPochtaEmail()));
                binding.phoneText.setText(orPrompt(profile.getTelephon()));
                return;
            }
            case 1: {
                List links = (List) value;
                LinearLayout container = binding.linksContainer;
                // Old rows are removed first, so each change shows the list only once; a null list
                // leaves the container empty.
                container.removeAllViews();
                if (links == null) {
                    return;
                }
                for (Object item : links) {
                    if (item == null) {
                        continue;
                    }
                    SsilkaDto link = (SsilkaDto) item;
                    TextView row = new TextView(activity);
                    row.setText(link.getSsilka());
                    // setPadding takes pixels, so each row gets 24 px above and below whatever the
                    // screen density.
                    row.setPadding(0, 24, 0, 24);
                    row.setTextColor(activity.getColor(R.color.green));
                    // Each row's listener keeps its own link, so a tap edits that link.
                    row.setOnClickListener(new ProfileClickListener(activity, link, (byte) 6));
                    container.addView(row);
                }
                return;
            }
            case 2:
                // Only Boolean.TRUE shows the bar. False or null hides it, and GONE also frees its
                // space.
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            default: {
                String message = (String) value;
                if (message != null && message.length() != 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    // Setting null calls this observer again, and the empty check skips that call.
                    // A new observer, for example after rotation, therefore gets null and repeats
                    // no toast.
                    activity.getViewModel().getMutableMessage().setValue(null);
                }
                return;
            }
        }
    }

    private static String orPrompt(String text) {
        // null, "" and "   " all show "Указать". Other text is shown untrimmed, so " abc " keeps
        // its spaces.
        return text == null || text.trim().length() == 0 ? "Указать" : text;
    }
}
