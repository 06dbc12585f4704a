/*
 * Full-screen player for one video. The "url" extra names the video; a media3 ExoPlayer plays it
 * in a PlayerView, and the close button finishes the activity. The view
 * model keeps the position and the play/pause choice, so a configuration change resumes where the
 * video was.
 */
package com.branelor.core.ui.video

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.video.player.VideoPlayerSupplier
import app.video.player.VideoPlayerUiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    // Producers 1, 0 and 2 hand over the store, the Hilt factory and the creation extras.
    val viewModel: VideoPlayerUiState by ViewModelLazy(
        VideoPlayerUiState::class,
        { VideoPlayerSupplier(this, 1).invoke() as ViewModelStore },
        { VideoPlayerSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { VideoPlayerSupplier(this, 2).invoke() as CreationExtras },
    )

    var player: ExoPlayer? = null
    lateinit var playerView: PlayerView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The url is kept in the view model, so a recreated activity plays the same video.
        if (viewModel.searchText.isEmpty()) {
            viewModel.searchText = intent.getStringExtra("url").orEmpty()
        }
        val root = FrameLayout(this)
        playerView = PlayerView(this)
        root.addView(playerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val closeButton = ImageButton(this)
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.contentDescription = getString(android.R.string.cancel)
        closeButton.setOnClickListener { finish() }
        root.addView(closeButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        setContentView(root)
    }

    override fun onStart() {
        super.onStart()
        // An empty url leaves the player unbuilt; the screen then shows only the close button.
        if (player == null && viewModel.searchText.isNotEmpty()) {
            val exoPlayer = ExoPlayer.Builder(this).build()
            exoPlayer.setMediaItem(MediaItem.fromUri(viewModel.searchText))
            exoPlayer.seekTo(viewModel.lastUpdatedAt)
            exoPlayer.playWhenReady = viewModel.isEnabled
            exoPlayer.prepare()
            playerView.player = exoPlayer
            player = exoPlayer
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released whenever the screen is hidden; its state survives in the view model.
        player?.let { exoPlayer ->
            viewModel.lastUpdatedAt = exoPlayer.currentPosition
            viewModel.isEnabled = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        playerView.player = null
        player = null
    }
}
