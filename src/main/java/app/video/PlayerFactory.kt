/*
 * Builds a SimpleExoPlayer, shows playerView and binds the player to it, registers the listener,
 * and loads the URL as a progressive source before preparing it. Playback starts once buffered
 * because playWhenReady is set; the caller owns the returned player and must release it.
 */
package app.video

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

fun createPlayer(context : Context,
                 videoUrl : String,
                 playerView : PlayerView,
                 listener : Player.EventListener) : SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(context).build().apply {
        playerView.visibility = View.VISIBLE
        playerView.player = this
        addListener(listener)
        // REPEAT_MODE_ALL restarts the single item from its start each time it ends.
        this.repeatMode = Player.REPEAT_MODE_ALL
        playWhenReady = true
        val mediaDS = DefaultDataSourceFactory(context, "user-agent")
        val mediaSourceFactory = ProgressiveMediaSource.Factory(mediaDS)
        val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)!!))
        setMediaSource(mediaSource)
        prepare()
    }

    return player
}
