/*
 * Stand-in for the completion argument that the copy DeferredCall takes and drops (library
 * unknown). Used as a type only, by DeferredCall.
 */
package unnamed;

public interface CompletionCallback {
}
