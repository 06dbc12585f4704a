/*
 * A short list of a screen: the labels of its rows and what a tap on a row does (it gets the row's index).
 */
package lists

class ListModel(
    @JvmField val labels: List<String>,
    @JvmField val onItemClick: (Int) -> Unit,
)
