/*
 * Stand-in for the type of the tasks that the state holder RequestState keeps (library unknown). Used as
 * a type only, by the copy RequestState.
 */
package unnamed;

public interface StateTask {
}
