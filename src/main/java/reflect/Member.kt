/*
 * Combines Annotated and Named into one member type without adding anything.
 */
package reflect

public interface Member<out T> : Annotated, Named {
}
