/*
 * Abstract base for work triggered through one no-argument perform call.
 */
package unnamed;

public abstract class BaseAction {

  public abstract void perform();
}
