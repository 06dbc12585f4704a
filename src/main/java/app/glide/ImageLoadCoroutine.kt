package app.glide

import app.shared.utils.ComposerMenuStyle

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import java.util.concurrent.Executor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits load states until the channel closes, then clears the request for the target.
 */
internal suspend fun <ResourceT : Any> ProducerScope<GlideState>.ImageLoadCoroutine(
  size: ComposerMenuStyle,
  requestBuilder: RequestBuilder<ResourceT>,
  requestManager: RequestManager
) {
  val target = GlideImageTarget<ResourceT>(this, size)
  // The target also acts as the request listener; callbacks run on the calling thread
  requestBuilder.into(target, target, requestBuilder, Executor { it.run() })
  awaitClose { requestManager.clear(target) }
}
