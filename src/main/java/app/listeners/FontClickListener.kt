/*
 * Reports the list position of a tapped font; a Kotlin lambda can stand in for it.
 */
package app.listeners

fun interface FontClickListener {
    fun onFontClick(position: Int)
}
