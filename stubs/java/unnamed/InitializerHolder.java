/*
 * Stand-in for DataStore's DataStoreImpl.InitDataStore (the initializer run whose InitializerApi the
 * copy DataStoreUpdater is), read for its completion flag.
 */
package unnamed;

public abstract class InitializerHolder {
    // Set once the initializers have run; updateData is refused after that.
    public boolean initializationComplete;
}
