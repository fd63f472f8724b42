/*
 * Stand-in for the scope argument of the kotlinx-coroutines completion lambda that ActionHandler's
 * case 7 stands for. Used as a type only, by ActionHandler's constructor.
 */
package unnamed;

public interface CallScope {
}
