/*
 * Playback controls a screen drives without knowing the engine; ExoVideoPlayer implements them,
 * with positions and durations in milliseconds.
 */
package app.video

import android.content.Context

interface VideoPlayer {

    fun loadVideo(context : Context, mediaPath : String)

    fun onStop()

    fun useFineSeekThreshold()

    fun pause()

    @SuppressWarnings("MagicNumber")
    fun getCurrentPositionMs() : Int

    fun release()

    fun play()

    fun setPlaybackSpeed(speed: Float)

    fun getDuration(): Int

    fun isPlaying(): Boolean

    @SuppressWarnings("MagicNumber")
    fun seekToPosition(seekPosition: Long)
}
