package app.answers

/**
 * The kind of a Rooms form element; [typeCode] is the view type of its row in the question list.
 * A short and a long text answer share one row layout.
 */
enum class QuestionType(val typeCode: Int) {
    T_ANSWER(1),
    LONG_ANSWER(2),
    S_OPTION(3),
    M_OPTION(4),
    DATE_TIME(5),
    EMAIL(6),
    PHONE(7),
    SCALE(8),
    E_SIGNATURE(12);

    companion object {
        /** A long text answer, under the name the answer checks use. */
        val PARAGRAPH = LONG_ANSWER
    }
}
