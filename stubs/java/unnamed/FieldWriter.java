/*
 * Stand-in for Protobuf's Writer (DataStore's shaded protobuf-lite), the output of the copy
 * UnknownFieldSetSchema's writeTo; the copy NotificationParams is one (its CodedOutputStreamWriter
 * branch).
 */
package unnamed;

public interface FieldWriter {
}
