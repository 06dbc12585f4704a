package app.video.player

import y2.m0_2

/**
 * Defaults are no search text, lastUpdatedAt of 0 and enabled.
 */
class VideoPlayerUiState : m0_2() {
    var searchText: String = ""
    var lastUpdatedAt: Long = 0L
    var isEnabled: Boolean = true
}
