package app.view.coroutines

import cache.ImageCacheHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

// Each signal on the channel clears the pending flag and trims once pending changes are ready.
internal suspend fun trimCache(channel: Channel<Unit>) {
    channel.consumeEach {
        // Cleared before the check, so a signal sent during this pass triggers another pass.
        CacheFlags.flag.set(false)
        var hasChanges = false
        // Only readiness is read under the lock; trim runs after release.
        synchronized(ImageCacheHolder.lock) {
            val resource = ImageCacheHolder.cache.resource
            if (resource != null && resource.isReady()) {
                hasChanges = true
            }
        }
        if (hasChanges) {
            ImageCacheHolder.trim()
        }
    }
}
