/*
 * Stand-in for the CodedOutputStream size helpers (DataStore's shaded protobuf-lite) the copy
 * UnknownFieldSetSchema calls; each is Protobuf's own.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeVarintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value);
    }
}
