/*
 * Stand-in for Protobuf's UnknownFieldSchema (DataStore's shaded protobuf-lite), held by the copy
 * UnknownFieldSetSchema.
 */
package unnamed;

public abstract class UnknownFieldsHelper {
}
