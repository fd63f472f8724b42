/*
 * Stand-in for Protobuf's ExtensionSchema (DataStore's shaded protobuf-lite), held by the copy
 * UnknownFieldSetSchema.
 */
package unnamed;

public abstract class ExtensionSchema {
}
