/*
 * Stand-in for the kotlin-stdlib list interface that the copy AbstractArrayList implements. Used
 * by the kotlin-stdlib copy AbstractArrayList only.
 */
package unnamed;

public interface ListContract {
}
