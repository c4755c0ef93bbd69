/*
 * Drives video playback in a PlayerView by wrapping a SimpleExoPlayer that createPlayer builds
 * when loadVideo is called. Until then, and again after release, the player reference is null, so
 * every control call does nothing and the getters report 0 or false. Seeks pass through a distance
 * filter against the last accepted seek, and useFineSeekThreshold narrows that filter from 250 to
 * 100 ms. State changes reported by the player are only logged, through PlaybackEventListener.
 */
package app.video

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener

class ExoVideoPlayer(
        val playerView: PlayerView
) : VideoPlayer {

    /**
     * Null before loadVideo and after release; every member reaches the player through safe calls.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Starts at 0, so before any seek a request closer to 0 than the threshold, such as 200 ms
     * with the 250 ms default, is dropped.
     */
    private var lastSeekPositionMs: Long = 0
    private var eventListener: Player.EventListener = PlaybackEventListener()
    /**
     * Minimum gap in ms between a new seek and the last accepted one; a smaller value lets finer
     * scrubbing steps through.
     */
    private var seekThresholdMs: Int = DEFAULT_SEEK_THRESHOLD_MS


    /**
     * Switches the view to fit mode for frames at least as wide as they are tall; taller-than-wide
     * frames leave the resize mode as it is.
     */
    private var videoListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            if (width < height) {
                return
            }
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        override fun onRenderedFirstFrame() {
            // Do nothing
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
        }
    }

    override fun loadVideo(context: Context, mediaPath: String) {
        // createPlayer attaches the player to playerView, registers eventListener and prepares the
        // source.
        exoPlayer = createPlayer(context, mediaPath, playerView, eventListener)

        play()
    }

    override fun onStop() {
    }

    override fun useFineSeekThreshold() {
        seekThresholdMs = FINE_SEEK_THRESHOLD_MS
    }

    override fun pause() {
        // Clearing playWhenReady pauses but keeps the position and the loaded media.
        exoPlayer?.playWhenReady = false
    }

    @SuppressWarnings("MagicNumber")
    override fun getCurrentPositionMs(): Int {
        // Milliseconds from the player, narrowed to Int; 0 when nothing is loaded.
        return exoPlayer?.currentPosition?.toInt() ?: 0
    }

    override fun release() {
        exoPlayer?.release()
        // Dropping the reference makes later calls do nothing until loadVideo builds a new player.
        exoPlayer = null
    }

    override fun play() {
        exoPlayer?.playWhenReady = true
    }

    override fun getDuration(): Int {
        return (exoPlayer?.duration ?: 0).toInt()
    }

    override fun setPlaybackSpeed(speed: Float) {
        val param = PlaybackParameters(speed)
        // The one-argument parameters change speed only, leaving pitch at its default.
        exoPlayer?.playbackParameters = param
    }

    override fun isPlaying(): Boolean {
        // True only while playback is requested and the player is ready, so a buffering or ended
        // stream reads as not playing even with playWhenReady set.
        return exoPlayer != null && exoPlayer!!.playWhenReady && exoPlayer!!.playbackState == Player.STATE_READY
    }

    @SuppressWarnings("MagicNumber")
    override fun seekToPosition(seekPosition: Long) {
        // Example with the 250 ms default: after a seek to 1000, a request for 1200 differs by 200
        // and is ignored, while 1300 differs by 300 and goes through.
        if (kotlin.math.abs(seekPosition - lastSeekPositionMs) < seekThresholdMs) return

        exoPlayer?.seekTo(seekPosition)
        // An accepted seek also resumes playback, even after pause.
        exoPlayer?.playWhenReady = true

        // Updated only for accepted seeks, so a run of small steps stays measured from the first
        // one.
        lastSeekPositionMs = seekPosition
    }

    /**
     * Only playback state changes are logged, tagged with TAG; every other override hands the
     * event to the interface default.
     */
    class PlaybackEventListener: Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d(TAG, "player state $playbackState")
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
        }

        override fun onExperimentalOffloadSchedulingEnabledChanged(offloadSchedulingEnabled: Boolean) {
            super.onExperimentalOffloadSchedulingEnabledChanged(offloadSchedulingEnabled)
        }

        override fun onExperimentalSleepingForOffloadChanged(sleepingForOffload: Boolean) {
            super.onExperimentalSleepingForOffloadChanged(sleepingForOffload)
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            super.onLoadingChanged(isLoading)
        }

        override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
            super.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            super.onPositionDiscontinuity(reason)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
        }

        override fun onSeekProcessed() {
            super.onSeekProcessed()
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        }

        override fun onStaticMetadataChanged(metadataList: MutableList<Metadata>) {
            super.onStaticMetadataChanged(metadataList)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
        }

        override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
            super.onTimelineChanged(timeline, manifest, reason)
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
            super.onTracksChanged(trackGroups, trackSelections)
        }

    }

    companion object {
        private const val TAG = "VideoPlayerOfExoPlayer"
        /**
         * Seek filter widths in ms: the default, and the value set by useFineSeekThreshold.
         */
        private const val DEFAULT_SEEK_THRESHOLD_MS = 250
        private const val FINE_SEEK_THRESHOLD_MS = 100
    }
}
