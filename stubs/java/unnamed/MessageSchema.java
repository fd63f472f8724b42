/*
 * Stand-in for Protobuf's Schema (DataStore's shaded protobuf-lite) as the copy NotificationParams
 * writes a message with it. (The copy UnknownFieldSetSchema implements the same Protobuf type as the
 * stand-in Schema, whose writeTo takes the Writer type; NotificationParams passes itself, which is not
 * one, so the two stay apart.)
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(LiteMessage message, Object writer) throws IOException;
}
