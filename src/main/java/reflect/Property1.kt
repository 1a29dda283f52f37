package reflect

/**
 * Can be passed where a (T) -> V is expected, with the receiver as the argument.
 */
public interface Property1<T, V> : Stable<V>, (T) -> V {
    /**
     * Returns the value of this property with the specified receiver.
     */
    public fun get(receiver: T): V

    /**
     * Returns the getter of this property.
     */
    public val getter: Getter1<T, V>

    /**
     * Represents a getter of a property which has one receiver.
     */
    public interface Getter1<T, V> : FunctionInfo<V>, (T) -> V
}
