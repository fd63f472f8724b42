/*
 * An observer for PhotoGalleryActivity whose kind byte chooses how each new value updates the
 * screen. Depending on kind, it drives a progress bar, the refresh spinner, a toast, the FAB along
 * with a newly built PhotoAdapter, or the adapter's photo list with its empty-state text. Views
 * are reached through the activity's binding. A null binding, image loader or adapter leads to
 * Strings.throwUninitializedProperty with that property's name. The list branch needs the adapter
 * that kind 5 creates, so a kind 5 value must arrive first unless the adapter is set elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.ImageLoader;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import ru.cynorio.app.ui.photo.PhotoGalleryActivity;

public final class PhotoGalleryObserver implements Observer {
    public final byte kind;
    public final PhotoGalleryActivity activity;

    public PhotoGalleryObserver(PhotoGalleryActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean visibility;
        switch (this.kind) {
            case 0:
                // The value is unboxed with booleanValue, so a null Boolean throws
                // NullPointerException here and in the other Boolean branches.
                visibility = (Boolean) value;
                LoginBinding loginBinding = this.activity.binding;
                if (loginBinding != null) {
                    ((ProgressBar) loginBinding.progressBar).setVisibility(visibility.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    Strings.throwUninitializedProperty("binding");
                    throw null;
                }
            case 1:
                visibility = (Boolean) value;
                LoginBinding loginBinding2 = this.activity.binding;
                if (loginBinding2 != null) {
                    ((SwipeRefreshLayout) loginBinding2.swipeRefresh).setRefreshing(visibility.booleanValue());
                    return;
                } else {
                    Strings.throwUninitializedProperty("binding");
                    throw null;
                }
            case 2:
                visibility = (Boolean) value;
                LoginBinding loginBinding3 = this.activity.binding;
                if (loginBinding3 != null) {
                    ((ProgressBar) loginBinding3.progressBar2).setVisibility(visibility.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    Strings.throwUninitializedProperty("binding");
                    throw null;
                }
            // Null or empty strings are skipped, so only real text becomes a toast.
            case 3:
                String message = (String) value;
                // Null or empty messages are ignored, so clearing a value never shows a blank
                // toast.
                if (message != null && message.length() != 0) {
                    Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Unlike case 3, showing a non-empty error also sets the view model's message to null.
            case 4:
                String error = (String) value;
                if (error != null && error.length() != 0) {
                    Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
                    this.activity.getViewModel().message.setValue(null);
                    return;
                }
                return;
            case 5:
                // Unboxed once and used both for the FAB visibility and for the new adapter's
                // flag, so the two always agree.
                boolean booleanValue = ((Boolean) value).booleanValue();
                LoginBinding loginBinding4 = this.activity.binding;
                if (loginBinding4 != null) {
                    ((FloatingActionButton) loginBinding4.fab).setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    ImageLoader imageLoader = this.activity.imageLoader;
                    if (imageLoader != null) {
                        // Each call builds a new PhotoAdapter with two PhotoGalleryAction
                        // callbacks, kinds 0 and 1. It is stored on the activity and set on the
                        // RecyclerView, replacing the previous adapter object.
                        this.activity.adapter = new PhotoAdapter(imageLoader, booleanValue, new PhotoGalleryAction(this.activity, (byte) 0), new PhotoGalleryAction(this.activity, (byte) 1));
                        LoginBinding loginBinding5 = this.activity.binding;
                        if (loginBinding5 != null) {
                            ((RecyclerView) loginBinding5.recyclerView).setAdapter(this.activity.adapter);
                            return;
                        } else {
                            Strings.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Strings.throwUninitializedProperty("imageLoader");
                        throw null;
                    }
                }
                Strings.throwUninitializedProperty("binding");
                throw null;
            default:
                // Replaces the adapter's contents in place: clear, then addAll, then
                // notifyChanged. Then tvEmpty follows the list size; for example, 0 photos make it
                // VISIBLE and 3 photos hide it.
                List list = (List) value;
                PhotoAdapter adapter = this.activity.adapter;
                // Needs activity.adapter, which the kind 5 branch assigns. Without it, this branch
                // throws with the property name adapter.
                if (adapter != null) {
                    ArrayList dest = adapter.photos;
                    dest.clear();
                    dest.addAll(list);
                    adapter.notifyChanged();
                    LoginBinding loginBinding6 = this.activity.binding;
                    if (loginBinding6 != null) {
                        ((TextView) loginBinding6.tvEmpty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        return;
                    } else {
                        Strings.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Strings.throwUninitializedProperty("adapter");
                    throw null;
                }
        }
    }
}
