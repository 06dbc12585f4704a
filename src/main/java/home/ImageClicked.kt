/*
 * Event for a click in an image list, carrying the images and a position.
 */
package home

data class ImageClicked(val images: List<Any>, val position: Int) : AccessibilityHolder
