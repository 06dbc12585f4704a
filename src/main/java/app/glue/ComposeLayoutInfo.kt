/*
 * A horizontal and vertical scale, as app/ui/support/AttachmentComposables.kt's defaultScale gives it (1, 1).
 */
package app.glue

data class ComposeLayoutInfo(val scaleX: Float, val scaleY: Float)
