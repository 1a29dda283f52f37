package listeners

fun interface RatioChangeListener {
    fun onRatioChanged(width: Int, height: Int)
}
