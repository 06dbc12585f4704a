/*
 * A form question's answer change as the form details record it (app.actions.SwitchingInvoker cases 16 and 17): an
 * e-signature approval (its question's id, the kind, 8 for an approval, the approval time, and whether it holds), and
 * a question row's answers with the answer just given.
 */
package answers

data class AnswerUpdate(val questionId: Int, val kind: Int, val value: String, val approved: Boolean)

data class QuestionItem(val answers: List<*>, val answer: String)

/** The answers a form holds, by question id (looked up by the id's text, as the form keeps them). */
class AnswerStore(private val byId: Map<String, Any>) {
    val answers: Map<Any?, Any?> = object : AbstractMap<Any?, Any?>() {
        override val entries: Set<Map.Entry<Any?, Any?>> get() = byId.entries
        override fun get(key: Any?): Any? = byId[key.toString()]
    }
}
