/*
 * Each instance is bound by kind to one LiveData of the files screen. It turns the value into a
 * toast, the activity's akkId, the adapter's list, or the state of status views that are looked up
 * by id on every change. Every kind above 4 falls into the percentage branch. Null is accepted
 * everywhere and becomes no toast, "", an empty list, false or 0 percent.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.profile.FilesActivity;

/**
 * The files screen's observers: kind 0 toasts a load error; kind 1 keeps the account id the file
 * addresses are built with; kind 2 lists the files (or the empty note); kind 3 is the list
 * loading; kinds 4 and 5 are the upload running and its percentage. The status views are looked
 * up by id.
 */
public final class FilesObserver implements Observer<Object> {
    public final byte kind;
    public final FilesActivity activity;

    public FilesObserver(FilesActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                String error = (String) value;
                // Null or empty text shows no toast, so clearing the event stays silent.
                if (error != null && error.length() != 0) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                activity.akkId = value == null ? "" : (String) value;
                return;
            case 2: {
                List files = (List) value;
                ChatAdapter adapter = activity.adapter;
                // The list is cleared and refilled in place, and a null value leaves it empty.
                adapter.items.clear();
                if (files != null) {
                    adapter.items.addAll(files);
                }
                adapter.notifyDataSetChanged();
                // The empty note is shown only when the adapter holds no items after the refill.
                activity.findViewById(R.id.ll_files_root).setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 3: {
                boolean loading = Boolean.TRUE.equals(value);
                ((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).setRefreshing(loading);
                activity.findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
            }
            case 4: {
                boolean uploading = Boolean.TRUE.equals(value);
                // The bottom bar and the status text share one visibility flag.
                activity.findViewById(R.id.progress_bottom).setVisibility(uploading ? View.VISIBLE : View.GONE);
                activity.findViewById(R.id.tv_status).setVisibility(uploading ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                // Any value that is not an Integer, including null, counts as 0 percent.
                int percent = value instanceof Integer ? ((Integer) value).intValue() : 0;
                ((ProgressBar) activity.findViewById(R.id.progress_bottom)).setProgress(percent);
                ((TextView) activity.findViewById(R.id.tv_status)).setText(percent > 0 ? "Загрузка: " + percent + "%" : "");
                return;
            }
        }
    }
}
