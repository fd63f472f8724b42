/*
 * Stand-in for DataStore's androidx.datastore.core.SingleProcessDataStore (DataStoreImpl), used by the
 * copies DataStoreUpdater (writeData) and DataStoreFileProvider (the file producer and the companion's
 * set of active files with its lock).
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public abstract class DataStoreRegistry {
    // Absolute paths of the files that DataStores in this process have claimed.
    public static final Set activeFiles = new LinkedHashSet();
    public static final Object lock = new Object();

    // Produces the store's file.
    public Function0 fileProvider;

    // Serializes newData to the store's file.
    public abstract void writeData(Object newData);
}
