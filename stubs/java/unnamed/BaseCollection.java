/*
 * Stand-in for kotlin-stdlib's AbstractCollection, whose toString() prints "(this Collection)" for
 * an element that is the collection itself. Used as a type only, by case 0 of ActionHandler.
 */
package unnamed;

public interface BaseCollection {
}
