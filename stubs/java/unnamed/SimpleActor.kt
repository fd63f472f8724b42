// Stands in for kotlinx-coroutines' internal SimpleActor (the message loop DataStore runs its
// reads and writes through), whose loop ResumableTask's kind 5 runs.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SimpleActor(
    val coroutineScope: CoroutineScope,
    val consumer: suspend (Any?) -> Unit,
) {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    // Messages offered but not yet consumed.
    val counter = AtomicInteger(0)
}
