/*
 * The gallery grid's state (the items it shows, in order) and the event a tapped cell sends
 * (ActionDispatcher kind 7: the tapped position's item).
 */
package gallery

data class GalleryUiState(
    val items: List<Any?> = emptyList(),
)

data class GalleryItemClicked(val item: Any?)
