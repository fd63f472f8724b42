/*
 * Stand-in for the captured current-data variable of DataStore's InitDataStore, read and written by
 * the copy DataStoreUpdater.
 */
package unnamed;

public abstract class DataRef {
    public Object value;
}
