/*
 * Stand-in for the coroutine context as the kotlinx-coroutines copies name it (kotlin's
 * CoroutineContext: the scope's context, the context a segment's cancellation runs in). Used as a
 * type only, by the kotlinx-coroutines copies PointerCountedNode and WindowInsetsSource.
 */
package unnamed;

public interface Reference2 {
}
