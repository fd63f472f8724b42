/*
 * Stand-in for the DataStore migration step the copy MigrationTransform (a DataStore updateData
 * transform) hands a pending migration to. Running DataStore migrations is not available here.
 */
package unnamed;

public final class SyncErrors {
    private SyncErrors() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("DataStore migrations are not available here");
    }
}
