/*
 * Holds a list of log requests as a value object whose equality, hash and text all come from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractLogBatch {

    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractLogBatch) {
            final ArrayList<?> logRequests = ((BatchedLogRequest) o).logRequests;
            return this.logRequests.equals(logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int listHash = this.logRequests.hashCode();
        // XOR with a fixed constant keeps the hash tied to the list alone, which matches equals;
        // an empty list hashes to 1, giving 1000002.
        return 1000003 ^ listHash;
    }

    @Override
    public final String toString() {
        final String listText = String.valueOf(this.logRequests);
        return "BatchedLogRequest{logRequests=" + listText + "}";
    }
}
