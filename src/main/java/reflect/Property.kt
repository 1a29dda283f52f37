/*
 * Joins a one-receiver property with Stable and declares no members of its own.
 */
package reflect

public interface Property<T, V> : Property1<T, V>, Stable<V>
