/*
 * Stand-in for kotlinx-coroutines' internal NotCompleted marker, which its segments implement.
 * Used by the kotlinx-coroutines copy PointerCountedNode, which only implements it.
 */
package unnamed;

public interface PointerHolder {
}
