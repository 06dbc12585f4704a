/*
 * The image loader the image editor is injected with (ImageEditorActivity.imageLoader). The
 * activity component builds a new one for each activity, with kind 0.
 */
package app.imageloader

class EditorImageLoader(@JvmField val kind: Int)
