/*
 * Wraps one of the standard androidx contracts, chosen once from kind in the constructor. All
 * three overrides forward to that delegate, so the real input and output types are those of the
 * chosen contract even though they are declared as Object. An input of the wrong type for that
 * contract is not checked here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, by kind: 0 records a video, 1 picks content
 * by MIME type, 3 asks for one permission, 4 starts an activity for its result, 5 takes a picture
 * (2, asking for several permissions, is not used). Each call goes to the real contract.
 */
public class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract delegate;

    public ResultContract(byte kind) {
        this.kind = kind;
        this.delegate = forKind(kind);
    }

    /**
     * Kind 2 and any value not listed throw IllegalArgumentException, so a bad kind fails when the
     * contract is built rather than at launch.
     */
    private static ActivityResultContract forKind(byte kind) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.CaptureVideo();
            case 1:
                return new ActivityResultContracts.GetContent();
            case 3:
                return new ActivityResultContracts.RequestPermission();
            case 4:
                return new ActivityResultContracts.StartActivityForResult();
            case 5:
                return new ActivityResultContracts.TakePicture();
            default:
                throw new IllegalArgumentException("No activity-result contract of kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Lets the delegate answer without launching anything. For example, RequestPermission
        // answers at once when the permission is already granted, and null means the activity must
        // be started.
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The output follows the delegate: a Boolean for CaptureVideo, TakePicture and
        // RequestPermission, a Uri or null for GetContent, and an ActivityResult for
        // StartActivityForResult.
        return delegate.parseResult(resultCode, intent);
    }
}
