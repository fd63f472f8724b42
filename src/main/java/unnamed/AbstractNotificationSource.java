package unnamed;

/**
 * Declares no members beyond those of SourceBase.
 */
public abstract class AbstractNotificationSource extends SourceBase {
}
