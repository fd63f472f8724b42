/*
 * Stand-in for Coil's coil.request.ViewTargetRequestDelegate (R8 name gq1), built by the copy
 * CoilImageLoader for requests into a view. Coil's view-attachment handling is not reproduced here.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public final class gq1 implements t71 {
    public gq1(CoilImageLoader imageLoader, ImageRequestData request, re0 target, Lifecycle lifecycle, Job job) {
    }

    @Override
    public void i() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }

    @Override
    public void h() {
        throw new UnsupportedOperationException("Coil view-target delegates are not available here");
    }
}
