/*
 * What the gallery grid does with its cells: a tap opens the item, a long press selects it.
 */
package gallery

class GalleryActions(
    @JvmField val onItemClick: (Any?) -> Unit,
    @JvmField val onItemLongClick: (Any?) -> Unit,
)
