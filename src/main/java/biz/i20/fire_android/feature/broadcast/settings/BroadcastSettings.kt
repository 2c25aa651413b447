/*
 * Contract for reading and storing which broadcast screen mode opens first, either LIVE or ONLINE.
 */
package biz.i20.fire_android.feature.broadcast.settings

interface BroadcastSettings {

    fun getStartScreenMode(): BroadcastScreenMode

    fun setStartScreenMode(screenMode: BroadcastScreenMode)

    enum class BroadcastScreenMode(private val modeName: String) {
        LIVE("live"),
        ONLINE("online");

        override fun toString(): String {
            return modeName
        }

        companion object {
            /**
             * Matches the constant name, so "LIVE" gives LIVE, while "live" (the toString text) or
             * an empty string gives null.
             */
            fun byName(name: String): BroadcastScreenMode? {
                return try {
                    valueOf(name)
                } catch (e: IllegalArgumentException) {
                    null
                }

            }
        }
    }


}
