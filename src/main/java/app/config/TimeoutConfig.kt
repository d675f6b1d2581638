/*
 * Holds a constant timeout value of 60, with a static getter for Java callers.
 */
package app.config

object TimeoutConfig {
    @JvmStatic
    val timeout: Int
        get() = 60
}
