/*
 * Holds one static AtomicBoolean flag, false until some caller sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
