/*
 * Shows one photo over the whole screen. The dialog uses a fullscreen black theme without a title,
 * its only view is an ImageView built in code, and Coil loads the "url" argument into it. The
 * photo is scaled to fit while keeping its aspect ratio, and a tap anywhere dismisses the dialog.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import coil.Coil;
import coil.request.ImageRequest;

import ru.cynorio.app.R;

/** One gallery photo over the whole screen (argument "url"); a tap closes it. */
public final class FullscreenPhotoDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        // requireArguments throws if the dialog was created without an arguments bundle.
        String url = requireArguments().getString("url");
        // The request is enqueued, not awaited, so the view is returned at once and the photo
        // appears once it loads. noimage is shown if loading fails.
        Coil.imageLoader(requireContext()).enqueue(new ImageRequest.Builder(requireContext())
                .data(url).target(image).error(R.drawable.noimage).build());
        return image;
    }
}
