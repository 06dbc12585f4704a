// The flag stores wrapped for the feature-flag delegates of TypedWrapper (see RoomsFeatureFlags).
package app.chat.util5

import app.flow.RemoteFlagStore
import app.wrapper.TypedWrapper
import cache2.CacheStore

/** The cache store's flags (kind 15); bind them with TypedWrapper.localBooleanFlag. */
fun CacheStore.asAttachmentWrapper(): TypedWrapper = TypedWrapper(this)

/** The remote flags (kind 16); bind them with TypedWrapper.remoteBooleanFlag. */
fun RemoteFlagStore.asReactionWrapper(): TypedWrapper = TypedWrapper(this)
