/*
 * One observer class serves three LiveData sources, chosen by the kind byte, and casts each value
 * to the type that kind expects. It reads the binding from the activity at every change. The
 * status kind rewrites every card's title and status and the toolbar subtitle together.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.cynorio.app.ui.profile.VerificationActivity;

/**
 * The verification screen's observers: kind 0 toasts a message and clears it, kind 1 shows each
 * step's state, kind 2 the progress bar. level_verif holds one digit per step (photo, video,
 * document, as the cards are wired), "1" meaning passed; missing digits count as not passed.
 */
public final class VerificationObserver implements Observer<Object> {
    public final byte kind;
    public final VerificationActivity activity;

    public VerificationObserver(VerificationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        VerificationBinding binding = activity.binding;
        switch (kind) {
            case 0: {
                String message = (String) value;
                if (message != null && message.length() != 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    // Clearing keeps LiveData from handing the same message to an observer that
                    // attaches again, as after rotation. The null this sets comes back here and is
                    // skipped by the check above.
                    activity.getViewModel().message.setValue(null);
                }
                return;
            }
            case 1: {
                VerificationStatus status = (VerificationStatus) value;
                if (status == null) {
                    return;
                }
                // Example: level "10" shows photo passed and video not passed. The document shows
                // not passed because the third digit is missing.
                String level = status.getLevelVerif() == null ? "" : status.getLevelVerif();
                binding.photoTitle.setText("Фото с лицом");
                binding.photoStatus.setText(step(level, 0));
                binding.videoTitle.setText("Видео");
                binding.videoStatus.setText(step(level, 1));
                binding.documentTitle.setText("Документ");
                binding.documentStatus.setText(step(level, 2));
                String overall = status.getVeryfication();
                // A null or empty overall status removes the subtitle.
                binding.toolbar.setSubtitle(overall == null || overall.length() == 0 ? null : "Статус: " + overall);
                return;
            }
            default:
                // Only Boolean.TRUE shows the bar; false, null or any other value hides it with
                // GONE, which also frees its space.
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
        }
    }

    private static String step(String level, int index) {
        return index < level.length() && level.charAt(index) == '1' ? "Пройдено" : "Не пройдено";
    }
}
