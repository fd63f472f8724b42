/*
 * Stand-in for the DataStore option the copy DataStoreFileProvider's Context constructor takes (and
 * does not use).
 */
package unnamed;

public abstract class ScopeOptions {
}
