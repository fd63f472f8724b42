/*
 * Feeds the ratings search box into RatingsViewModel. The query is written synchronously, then a
 * fresh coroutine is launched and its Job kept so the next edit can cancel it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.Job;

import ru.cynorio.app.ui.lists.RatingsActivity;

/**
 * The ratings' search field (kind 1): the typed text becomes the query, and the list reloads once
 * typing pauses (MultiStepCoroutine kind 9 waits, then loads). Each keystroke cancels the wait
 * started by the one before.
 */
public final class RatingsTextWatcher implements TextWatcher {
    public final RatingsActivity activity;
    public final byte kind;
    public Job pending;

    public RatingsTextWatcher(RatingsActivity activity, byte kind) {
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
        RatingsViewModel vm = activity.getViewModel();
        // Trimmed, so leading or trailing spaces alone do not make a different query.
        vm.query = StringUtils.trim(s.toString());
        // Null only before the first edit.
        if (pending != null) {
            pending.cancel(null);
        }
        pending = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(activity), null, new MultiStepCoroutine(vm, null, (byte) 9), 3);
    }
}
