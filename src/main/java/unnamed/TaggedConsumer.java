package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;

/**
 * One Consumer type serves three callbacks. kind picks the branch, and target and obj must have
 * the types that branch casts to.
 */
public final class TaggedConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public TaggedConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        Object t = this.target;
        switch (b) {
            case 0:
                Recorder.g((Recorder) t, (Uri) obj);
                return;
            case 1:
                Recorder.Builder.a((QualitySelector) t, (VideoSpec.Builder) obj);
                return;
            // Any kind other than 0 or 1 lands here, so target must be a ResultCallback.
            default:
                ((ResultCallback) t).onResult((SurfaceRequest.Result) obj);
                return;
        }
    }
}
