package app.video.player

import com.branelor.core.ui.video.VideoPlayerActivity

/**
 * kind selects the factory: 0 primary, 1 secondary, any other value the default.
 */
class VideoPlayerSupplier(
    private val activity: VideoPlayerActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.createPrimaryValue()
        1 -> activity.createSecondaryValue()
        else -> activity.createDefaultValue()
    }
}
