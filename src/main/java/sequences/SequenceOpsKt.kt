/*
 * Turns sequences into iterables, maps them lazily through MappingSequence, and collects them into
 * collections; toList fills an ArrayList and then passes it to optimizeReadOnly.
 */
package sequences

import collections.optimizeReadOnly

inline fun <T> Sequence<T>.asIterable(): Iterable<T> {
    return Iterable { iterator() }
}

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return MappingSequence(this, transform)
}

fun <T, C: MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}

fun <T> Sequence<T>.toList(): List<T> {
    return toMutableList().optimizeReadOnly()
}

fun <T> Sequence<T>.toMutableList(): List<T> {
    return toCollection(ArrayList<T>())
}
