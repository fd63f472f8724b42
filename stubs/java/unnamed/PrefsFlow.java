/*
 * Stand-in for a Material listener that holds its controller and owner; the copies cast each to the
 * type they need. Used by the Material copy DrawerAnimationListener.
 */
package unnamed;

public abstract class PrefsFlow {
    public Object controller;

    public Object owner;
}
