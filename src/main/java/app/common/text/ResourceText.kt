package app.common.text

/** A message given by its string resource id, resolved where it is shown. */
data class ResourceText(val resId: Int)
