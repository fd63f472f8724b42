/*
 * Stand-in for the base class of the copy AbstractNotificationSource (library unknown). Used by
 * AbstractNotificationSource only, as its superclass.
 */
package unnamed;

public abstract class SourceBase {
}
