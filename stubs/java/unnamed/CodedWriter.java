/*
 * Stand-in for Protobuf's CodedOutputStream (DataStore's shaded protobuf-lite), written through by the
 * copy NotificationParams (its CodedOutputStreamWriter branch).
 */
package unnamed;

import java.io.IOException;

public abstract class CodedWriter {
    // The Writer wrapping this stream (the copy NotificationParams).
    public FieldWriter adapter;

    public abstract void putBytes(int fieldNumber, LeafBytes value) throws IOException;

    public abstract void putTag(int fieldNumber, int wireType) throws IOException;
}
