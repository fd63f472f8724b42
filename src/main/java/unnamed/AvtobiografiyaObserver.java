/*
 * One Observer class serves several LiveData streams of AvtobiografiyaActivity, and the variant
 * byte chosen at construction decides how each emitted value is cast and applied to the screen.
 * Variant 0 toggles the progress bar and 1 shows an error toast and then clears the error. Variant
 * 2 fills osebeInput, and any other value fills reklamaInput. Every branch that touches views
 * needs activity.binding to be set first.
 */
package unnamed;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;

import ru.cynorio.app.ui.profile.AvtobiografiyaActivity;

public final class AvtobiografiyaObserver implements Observer {
    public final byte variant;
    public final AvtobiografiyaActivity activity;

    public AvtobiografiyaObserver(AvtobiografiyaActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        byte variant = this.variant;
        // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the emitted Boolean is
        // false: true shows the bar, false hides it without keeping its space.
        int visibility = 0;
        AvtobiografiyaActivity activity = this.activity;
        switch (variant) {
            case 0: {
                Boolean visible = (Boolean) value;
                ActivityMainBinding activityMainBinding = activity.binding;
                if (activityMainBinding != null) {
                    if (!visible.booleanValue()) {
                        visibility = 8;
                    }
                    ((ProgressBar) activityMainBinding.progressBar).setVisibility(visibility);
                    return;
                }
                // A null binding means the observer fired before the activity set it up; the
                // helper reports the uninitialized property and the throw ends the branch.
                Checks.throwUninitialized("binding");
                throw null;
            }
            case 1: {
                String message = (String) value;
                // Null or empty messages are ignored, which also covers the null that this branch
                // itself writes back.
                if (message != null && message.length() != 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    // Resetting errorEvent to null after the toast keeps the same message from
                    // being shown again when the LiveData delivers its current value a second
                    // time.
                    activity.getViewModel().errorEvent.setValue(null);
                    return;
                }
                return;
            }
            case 2: {
                // The emitted text is logged and written into the field as is; setText with null
                // leaves the field empty.
                String about = (String) value;
                Log.d("", "osebe = '" + about + "'");
                ActivityMainBinding activityMainBinding = activity.binding;
                if (activityMainBinding != null) {
                    ((TextInputEditText) activityMainBinding.osebeInput).setText(about);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            default: {
                String ad = (String) value;
                Log.d("", "reklama = '" + ad + "'");
                ActivityMainBinding activityMainBinding = activity.binding;
                if (activityMainBinding != null) {
                    ((TextInputEditText) activityMainBinding.reklamaInput).setText(ad);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
