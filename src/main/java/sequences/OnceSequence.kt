/*
 * Wraps a sequence so that only the first iterator() call succeeds and every later call throws.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet clears the reference atomically, so concurrent callers cannot both obtain it.
        val sequence: Sequence<T>? = sequenceRef.getAndSet(null)
        return sequence?.iterator() ?:
        throw IllegalStateException("This sequence can be consumed only once.")
    }
}
