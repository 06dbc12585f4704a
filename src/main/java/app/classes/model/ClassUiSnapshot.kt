package app.classes.model

/**
 * One class row of the class selector (ClassesSelectorState.classesMap, ClassItemContent): the class
 * id, the room it opens, its name, the subtitle line (blank for none) and the labels of its badges.
 */
data class ClassUiSnapshot(
    val id: String,
    val roomId: String,
    val name: String,
    val subtitle: Subtitle = Subtitle(""),
    val badges: List<BadgeLabel> = emptyList(),
) {
    /** The subtitle under the class name; [value] is the text shown. */
    data class Subtitle(val text: String) {
        fun value(): String = text
    }

    /** A badge of the class, shown by its label when the subtitle is blank. */
    data class BadgeLabel(val label: String)
}
