package sequences

/**
 * A sequence that returns values through the given [transformer] function
 * applied to items provided by the underlying [sequence].
 */
class MappingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        // One underlying iterator per iterator() call; transformer runs lazily, once per next(),
        // never in hasNext().
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
