/*
 * ViewModel holding search text, a timestamp and an enabled flag, so they outlive configuration
 * changes.
 */
package app.video.player

import androidx.lifecycle.ViewModel

class VideoPlayerUiState : ViewModel() {
    var searchText: String = ""
    var lastUpdatedAt: Long = 0L
    var isEnabled: Boolean = true
}
