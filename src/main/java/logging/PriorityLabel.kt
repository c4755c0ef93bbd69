package logging

import android.util.Log

/**
 * Priority to text label (V, D, E, etc.) helper
 *
 */

object PriorityLabel {

    /**
     * Label for the priority attached
     *
     * @param priority priority code
     */
    fun toLabel(priority: Int): String {
        // Priorities outside the Log constants map to "-" instead of failing.
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "-"
        }
    }
}
