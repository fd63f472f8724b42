/*
 * Stand-in for the marker interface that kotlin-stdlib's IntProgressionIterator carries. Used by
 * the kotlin-stdlib copy IntProgressionIterator, which only implements it.
 */
package unnamed;

public interface Progression {
}
