package app.answers

data class ChoiceUi(
    val id: String,
    val position: Int,
    val title: String,
    val selected: Boolean,
) {
    /**
     * Returns only the title, so a choice shows as its label wherever it is converted to a string.
     */
    override fun toString(): String {
        return title
    }

    /** The choice's element id, as answers refer to it (elementChoiceId). */
    val itemId: String
        get() = id

    val isSelected: Boolean
        get() = selected
}
