/*
 * Stand-in for firebase-common's FirebaseApp as the copies use it: the registry of apps by name
 * under one lock, an app's persistence key and its reset. Used by the firebase-common copies
 * InstanceResetReceiver and ComponentRegistrarFactory.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class AppContext {
    public static final Object LOCK = new Object();

    public static final Map<String, AppContext> INSTANCES = new HashMap<>();

    public abstract String getKey();

    public abstract void reset();
}
