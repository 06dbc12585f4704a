package app.files

import app.intents.LiveFeedMapper

/** True when one of the attachment types accepts [extension] (no dot, any case). */
fun isSupportedExtension(extension: String?): Boolean = LiveFeedMapper.isSupportedExtension(extension)
