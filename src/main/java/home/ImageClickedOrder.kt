// An image click built with the position first, as app/documents/ui/CallbackAdapter.kt builds it.
package home

@Suppress("UNCHECKED_CAST")
fun ImageClicked(position: Int, images: List<Any?>): ImageClicked = ImageClicked(images as List<Any>, position)
