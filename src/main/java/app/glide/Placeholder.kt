/*
 * Load state without a resource, carrying Glide's placeholder or error drawable; construction
 * rejects SUCCEEDED.
 */
package app.glide

import android.graphics.drawable.Drawable

import app.glide.LoadStatus.CLEARED
import app.glide.LoadStatus.FAILED
import app.glide.LoadStatus.RUNNING
import app.glide.LoadStatus.SUCCEEDED

data class Placeholder(val status: LoadStatus, val placeholder: Drawable?) : GlideState() {
  init {
    when (status) {
      RUNNING, FAILED, CLEARED -> {}
      SUCCEEDED -> require(false)
    }
  }
}
