/*
 * Zero-argument callback contract; the caller gets back whatever invoke returns.
 */
package unnamed;

/** An action that takes nothing, run for ActionHandler's last kind whatever it is handed. */
public interface NoArgAction {
    Object invoke();
}
