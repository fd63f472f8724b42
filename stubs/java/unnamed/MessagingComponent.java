/*
 * Stand-in for the firebase-messaging component the registrar copy builds from the context, the
 * app key, two dependencies and an executor; only its construction is used. Used by the
 * firebase-messaging copy ComponentRegistrarFactory.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MessagingComponent {
    public MessagingComponent(Context context, String appKey, Object dependencies, Object publisher, Executor executor) {
    }
}
