/*
 * Keeps playback between seekTarget and duration by polling: start posts the first tick after 500
 * ms, each tick reposts itself every 16 ms, and stop removes every pending tick.
 */
package app.video

import android.os.Handler

class ProgressTracker(private val player : VideoPlayer) {
    private var handler : Handler = Handler()
    private var seekTarget : Long = 0
    private var duration : Long = 0
    fun start() {
        handler.postDelayed({ tick() }, 500)
    }

    fun setSeekWindow(target : Long, length : Long) {
        seekTarget = target
        duration = length
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    fun tick() {
        if (duration == 0L || duration < seekTarget) {
            duration = player.getDuration().toLong()
        }
        // Example: with target 2000 and length 5000, a position of 5100 or 1500 jumps back to
        // 2000.
        if (player.getCurrentPositionMs() > duration) {
            player.seekToPosition(seekTarget)
            player.play()
        } else if (player.getCurrentPositionMs() < seekTarget) {
            player.seekToPosition(seekTarget)
            player.play()
        }
        handler.postDelayed({ tick() }, 16)
    }
}
