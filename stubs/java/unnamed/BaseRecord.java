/*
 * Stand-in for the base class of the copy ExtendedDisplayBase (library unknown). Used by
 * ExtendedDisplayBase only, as its superclass.
 */
package unnamed;

public abstract class BaseRecord {
}
