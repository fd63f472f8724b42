/*
 * Single-method callback that receives a CoroutineLauncher event.
 */
package unnamed;

public interface EventCallback {
    void accept(CoroutineLauncher event);
}
