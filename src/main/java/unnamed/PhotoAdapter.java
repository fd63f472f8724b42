/*
 * RecyclerView adapter over an in-memory list of PhotoDto items. Each bound row loads its photo's
 * full URL into an image view through Coil, with a placeholder, an error image and rounded
 * corners. It also gets click and long-click listeners carrying the adapter and the photo. View
 * holders are inflated from the photo item layout after checking that its card and image views
 * exist.
 */
package unnamed;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.PhotoDto;

import kotlin.jvm.functions.Function1;

public final class PhotoAdapter extends BaseRecyclerAdapter {
    public final ImageLoader imageLoader;
    public final boolean clickEnabled;
    public final Function1 onPhotoClick;
    public final Function1 onPhotoLongClick;
    /**
     * Starts empty. Its size is the item count, and onBindViewHolder indexes it by position.
     */
    public final ArrayList photos;

    public PhotoAdapter(ImageLoader imageLoader, boolean clickEnabled, Function1 onPhotoClick, Function1 onPhotoLongClick) {
        this.imageLoader = imageLoader;
        this.clickEnabled = clickEnabled;
        this.onPhotoClick = onPhotoClick;
        this.onPhotoLongClick = onPhotoLongClick;
        this.photos = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        PhotoDto photoDto = (PhotoDto) photos.get(i);
        // Throws NullPointerException on a null list entry.
        photoDto.getClass();
        PhotoItemBinding binding = viewHolder.photoBinding;

        ImageView imageView = (ImageView) binding.image;
        String fullUrl = photoDto.fullUrl();
        PhotoAdapter photoAdapter = viewHolder.adapter;

        ImageLoader imageLoader = photoAdapter.imageLoader;
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(fullUrl);
        imageRequestBuilder.target(imageView);
        // The same drawable shows while loading and when loading fails.
        imageRequestBuilder.placeholder(R.drawable.noimage);
        imageRequestBuilder.error(R.drawable.noimage);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(100));
        ImageRequest imageReq = imageRequestBuilder.build();

        // enqueue returns at once, and the image reaches the view asynchronously.
        imageLoader.enqueue(imageReq);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        // Listeners are replaced on every bind, so a recycled row reports its current photo rather
        // than an earlier one.
        constraintLayout.setOnClickListener(new ClickDispatcher(photoAdapter, photoDto, (byte) 5));
        constraintLayout.setOnLongClickListener(new PhotoLongClickListener(photoAdapter, photoDto));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        // missingId records which lookup failed, so the error message names the absent view.
        int missingId = R.id.card_view;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                PhotoItemBinding binding = new PhotoItemBinding((ConstraintLayout) view, image, (byte) 2);
                return new PhotoViewHolder(this, binding);
            }
        }
        // Reached when either child view is missing. Null is returned only if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

}
