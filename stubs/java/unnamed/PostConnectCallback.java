/*
 * Stand-in for play-services-basement's post-connection callback that the client's handler gets in
 * a message; only its construction is used. Used by the play-services copy
 * ServiceConnectionListener.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class PostConnectCallback {
    public PostConnectCallback(BaseGmsClient client, int statusCode) {
    }
}
