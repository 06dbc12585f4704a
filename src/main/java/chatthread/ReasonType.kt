package chatthread

/**
 * Why a message is reported, one per choice of the report screen in the order the choices are
 * laid out; the name is what the report sends as its reason type.
 */
enum class ReasonType(val choiceId: Int) {
    INAPPROPRIATE_CONTENT(2131362813),
    HARASSMENT(2131362814),
    SPAM(2131362815),
    OTHER(2131362816);

    companion object {
        /** The reason of the choice with this view id; an unknown id counts as OTHER. */
        fun fromChoice(viewId: Int): ReasonType = entries.firstOrNull { it.choiceId == viewId } ?: OTHER
    }
}
