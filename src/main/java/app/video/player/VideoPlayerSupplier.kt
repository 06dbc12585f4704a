package app.video.player

import com.branelor.core.ui.video.VideoPlayerActivity

/**
 * kind selects what the view-model lazy needs: 0 the factory, 1 the store, any other value the extras.
 */
class VideoPlayerSupplier(
    private val activity: VideoPlayerActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
