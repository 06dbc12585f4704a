/*
 * Load state carrying a loaded resource, its Glide data source and first-resource flag; every
 * status except CLEARED is accepted.
 */
package app.glide

import app.glide.LoadStatus.CLEARED
import app.glide.LoadStatus.FAILED
import app.glide.LoadStatus.RUNNING
import app.glide.LoadStatus.SUCCEEDED

import com.bumptech.glide.load.DataSource

data class Resource(
  val status: LoadStatus,
  val resource: Any?,
  val isFirstResource: Boolean,
  val dataSource: DataSource
) : GlideState() {
  init {
    when (status) {
      CLEARED -> require(false)
      RUNNING, SUCCEEDED, FAILED -> {}
    }
  }
}
