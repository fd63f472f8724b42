/*
 * Stand-in for the DataStore state the copy DataStoreFileProvider's kind 1 takes from another provider.
 */
package unnamed;

public abstract class StoreSnapshot {
}
