package questions

/**
 * An option of a radio or dropdown question; [id] is the option's element choice id.
 */
class ChoiceOption(
    val id: Int,
    val label: String,
    var selected: Boolean = false,
)
