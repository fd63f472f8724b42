/*
 * Stand-in for the DataStore value the copy DataStoreFileProvider's kind 0 hands back unchanged.
 */
package unnamed;

public abstract class StoredValue {
}
