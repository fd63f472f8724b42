/*
 * Stand-in for Protobuf's Writer (DataStore's shaded protobuf-lite), the output of the copy
 * UnknownFieldSetSchema's writeTo.
 */
package unnamed;

public interface FieldWriter {
}
