package listeners

/**
 * Told by BaseActivity when its billing and consent checks have finished.
 */
interface ActivityConfig {
    fun onComplete()
}
