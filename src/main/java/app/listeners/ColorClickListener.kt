/*
 * Reports the list position of a tapped colour; as a fun interface it can be written as a lambda.
 */
package app.listeners

fun interface ColorClickListener {
    fun onColorClick(position: Int)
}
