package reflect

/**
 * Receivers are given in order D then E, both in call and when invoked as a function.
 */
public interface Property2<D, E, V> : Stable<V>, (D, E) -> V {
    /**
     * Returns the value of this property with the specified receivers.
     */
    public fun call(receiver1: D, receiver2: E): V

    /**
     * Returns the getter of this property.
     */
    public val getter: Getter2<D, E, V>

    /**
     * Represents a getter of a property which has two receivers.
     */
    public interface Getter2<D, E, V> : FunctionInfo<V>, (D, E) -> V
}
