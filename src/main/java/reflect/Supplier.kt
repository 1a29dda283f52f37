/*
 * A stable value source with no arguments, callable directly or through get().
 */
package reflect

public interface Supplier<out V> : Stable<V>, () -> V {
    public fun get(): V
}
