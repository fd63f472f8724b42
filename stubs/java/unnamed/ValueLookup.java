/*
 * Stand-in for the key lookup interface that NotificationParams implements (listed with the Hilt
 * internals; its lookup() forwards to a ValueSource). Used by NotificationParams only.
 */
package unnamed;

public interface ValueLookup {
    Object lookup(String key);
}
