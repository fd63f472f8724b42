/*
 * Stand-in for the kotlin-stdlib list base that the copy AbstractArrayList extends. Used by the
 * kotlin-stdlib copy AbstractArrayList only, as its superclass.
 */
package unnamed;

public abstract class AbstractListBase {
}
