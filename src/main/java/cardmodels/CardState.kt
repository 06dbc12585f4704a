/*
 * A card of a list: its title and text, and what a tap on it does (null: the card is not clickable).
 */
package cardmodels

class CardState(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val onClick: (() -> Unit)?,
)
