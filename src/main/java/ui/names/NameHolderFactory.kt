package ui.names

/** Makes empty name holders. */
interface NameHolderFactory {
    fun newHolder(): NameHolder
}
