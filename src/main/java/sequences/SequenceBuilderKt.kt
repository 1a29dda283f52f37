package sequences

/**
 * The lambda returns the same iterator each time, so a second pass throws instead of quietly
 * yielding nothing.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Wraps the sequence so that it can be iterated only once; an already wrapped sequence is returned as is.
 */
fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is OnceSequence<T>) this else OnceSequence(this)
}
