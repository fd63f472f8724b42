/*
 * bigText is mutable and stays null until a caller sets it.
 */
package unnamed;

/** The expanded notification's long text; NotificationBuilder applies it as a BigTextStyle. */
public final class BigTextNotificationStyle {
    public CharSequence bigText;
}
