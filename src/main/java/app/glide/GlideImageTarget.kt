/*
 * Turns one Glide request into a stream of GlideState values: Glide's target and listener
 * callbacks become Placeholder or Resource states, sent with trySend into the producer scope. The
 * size Glide asks for is either known at construction (ImmediateGlideSize) or filled in later by a
 * coroutine that runs a SuspendGlideSize provider. Until then, size callbacks wait in a list
 * guarded by the instance lock. lastResult keeps the latest Resource so that a later failure can
 * resend it with FAILED status; starting or clearing a load resets it.
 */
package app.glide

import android.graphics.drawable.Drawable

import app.glide.LoadStatus.CLEARED
import app.glide.LoadStatus.FAILED
import app.glide.LoadStatus.RUNNING
import app.glide.LoadStatus.SUCCEEDED

import app.shared.utils.ComposerMenuStyle

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class GlideImageTarget<ResourceT : Any>(
  private val scope: ProducerScope<GlideState>,
  private val size: ComposerMenuStyle
) : Target<ResourceT>, RequestListener<ResourceT> {
  /**
   * Guarded by the instance lock and drained once, when a suspended size resolves.
   */
  private val callbacks: ArrayList<SizeReadyCallback> = ArrayList()

  @Volatile
  private var lastResult: Resource? = null

  override fun onStart() {}

  override fun getRequest(): Request? = request

  override fun removeCallback(callback: SizeReadyCallback) {
    synchronized(this) {
      callbacks.remove(callback)
    }
  }

  override fun onResourceReady(resource: ResourceT, transition: Transition<in ResourceT>?) {
    // Resources arrive through the listener overload, which returns true, so Glide does not notify
    // the target here.
    throw UnsupportedOperationException()
  }

  override fun onStop() {}

  override fun onLoadFailed(errorDrawable: Drawable?) {
    val failedState = Placeholder(FAILED, errorDrawable)
    scope.trySend(failedState)
  }

  override fun setRequest(request: Request?) {
    this.request = request
  }

  /**
   * The unlocked volatile read is a fast path; the locked recheck stops a size set between that
   * read and the add from leaving the callback queued forever.
   */
  override fun getSize(callback: SizeReadyCallback) {
    // In case of resolved size is available, call back immediately
    val currentSize = resolvedSize
    if (currentSize != null) {
      callback.onSizeReady(currentSize.width, currentSize.height)
      return
    }
    synchronized(this) {
      val lockedSize = resolvedSize
      if (lockedSize != null) {
        callback.onSizeReady(lockedSize.width, lockedSize.height)
      } else {
        // In case of resolved size is not available and still not resolved, add to callback list
        callbacks.add(callback)
      }
    }
  }

  override fun onLoadStarted(placeholder: Drawable?) {
    lastResult = null
    scope.trySend(Placeholder(RUNNING, placeholder))
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    lastResult = null
    scope.trySend(Placeholder(CLEARED, placeholder))
  }

  override fun onDestroy() {}

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<ResourceT>,
    isFirstResource: Boolean
  ): Boolean {
    val result = lastResult
    val request = request

    // A failure is resent only when an earlier resource exists and the request is neither complete
    // nor running. Returning false lets Glide still call the target's onLoadFailed, which sends a
    // FAILED Placeholder.
    if (result == null || request == null || request.isComplete || request.isRunning) {
      return false
    }
    scope.trySend(result.copy(status = FAILED))
    return false
  }

  override fun onResourceReady(
    resource: ResourceT,
    model: Any,
    target: Target<ResourceT>,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    val request = request
    val result = Resource(
      status = if (request != null && request.isComplete) SUCCEEDED else RUNNING,
      resource = resource,
      isFirstResource = isFirstResource,
      dataSource = dataSource
    ).also {
      lastResult = it
    }
    scope.trySend(result)
    return true
  }

  /**
   * Declared before the init block so that its null initializer runs first.
   */
  @Volatile
  private var request: Request? = null

  /**
   * Its null initializer must come before init, or it would overwrite the size that init assigns.
   */
  @Volatile
  private var resolvedSize: ImageSize? = null

  init {
    if (size is ImmediateGlideSize) {
      resolvedSize = size.size
    } else if (size is SuspendGlideSize) {
      scope.launch {
        val resolvedSize = size.sizeProvider.getSize()

        // The size is stored and the queue is snapshotted and cleared under one lock, then
        // callbacks run outside it.
        val callbacksCopy = synchronized(this@GlideImageTarget) {
          this@GlideImageTarget.resolvedSize = resolvedSize
          ArrayList(callbacks).also { callbacks.clear() }
        }
        for (callback in callbacksCopy) {
          callback.onSizeReady(resolvedSize.width, resolvedSize.height)
        }
      }
    }
  }
}
