/*
 * Runs after every edit. It strips the text to digits, rebuilds the masked form, writes it back
 * only if it differs, and stores it on the view model in every case.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.cynorio.app.ui.auth.RegisterActivity;

/**
 * The birth-date input's mask (kind 2): the digits typed are shown as ДД.ММ.ГГГГ, dots added as
 * they are reached, and the masked text is the form's birth date, which the submit check expects
 * in exactly that shape.
 */
public final class RegisterTextWatcher implements TextWatcher {
    public final RegisterActivity activity;
    public final byte kind;
    /** Set while the mask rewrites the text, so the rewrite does not run the mask again. */
    private boolean formatting;

    public RegisterTextWatcher(RegisterActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        // Non-digits, including dots already in the text, are skipped, and digits past the eighth
        // are dropped: 12345678901 becomes 12.34.5678.
        for (int i = 0; i < s.length() && digits.length() < 8; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A dot goes before the third and fifth digits, so 0503202 becomes 05.03.202 and a dot
            // never trails the text.
            if (i == 2 || i == 4) {
                masked.append('.');
            }
            masked.append(digits.charAt(i));
        }
        String text = masked.toString();
        // Deleting only a dot brings it back: 0503 is rewritten as 05.03.
        if (!text.contentEquals(s)) {
            formatting = true;
            // replace fires afterTextChanged again at once; the flag makes that nested call
            // return.
            s.replace(0, s.length(), text);
            formatting = false;
        }
        // Partial text is stored too, so birthDate always matches the field.
        activity.getViewModel().birthDate = text;
    }
}
