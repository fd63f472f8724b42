/*
 * Stand-in for androidx.core's ContentInfoCompat: the content offered to a view, held as its payload.
 * Used by the androidx.core copy ReceiveContentHelper.
 */
package unnamed;

public abstract class ReceivedContent {
    public ContentPayload payload;
}
