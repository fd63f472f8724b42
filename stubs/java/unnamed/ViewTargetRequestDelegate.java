/*
 * Stand-in for Coil's coil.request.ViewTargetRequestDelegate, built by the copy CoilImageLoader for
 * requests into a view. Coil's view-attachment handling is not reproduced here.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public final class ViewTargetRequestDelegate implements RequestDelegate {
    public ViewTargetRequestDelegate(CoilImageLoader imageLoader, ImageRequestData request, ViewTarget target,
            Lifecycle lifecycle, Job job) {
    }

    /**
     * All three throw here; Coil's delegate instead ties the request to its view and lifecycle.
     */
    @Override
    public void assertActive() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }

    @Override
    public void complete() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }
}
