/*
 * Stand-in for Coil's coil.request.BaseRequestDelegate, built by the copy CoilImageLoader for requests
 * without a view target: the request's job is cancelled when its lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements RequestDelegate, DefaultLifecycleObserver {
    private final Lifecycle lifecycle;
    private final Job job;

    public BaseRequestDelegate(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void assertActive() {
    }

    @Override
    public void start() {
        this.lifecycle.addObserver(this);
    }

    @Override
    public void complete() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.job.cancel(null);
    }
}
