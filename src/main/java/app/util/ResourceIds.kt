package app.util

/** Whether [resId] names a resource (not 0), under the name app.actions.AttachmentAction calls: app.common.isValidResId. */
fun isValidResId(resId: Int): Boolean = app.common.isValidResId(resId)
