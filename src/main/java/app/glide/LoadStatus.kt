package app.glide

/** Where a Glide load stands: running, finished with a resource, failed, or cleared. */
enum class LoadStatus {
  RUNNING,
  SUCCEEDED,
  FAILED,
  CLEARED,
}
