/*
 * The answers of a filled-in survey form as they are sent: one class per kind of answer, each with
 * the id of the form element it answers (a). H_2 is the whole submission: its answers and the time
 * the form was viewed.
 */
package dc

/** A submission: [a] holds the answers, [b] is when the form was viewed. */
class H_2(@JvmField val a: AnswerSheet, @JvmField val b: String)

/** The answer sheet of a submission; [a] is its list of answers. */
class AnswerSheet(@JvmField val a: AnswerList)

/** The answers in form order, each one of the answer classes below. */
class AnswerList(@JvmField val a: List<Any>)

/** A single choice picked from a list; [b] is the choice's id. */
class m_2(@JvmField val a: Int, @JvmField val b: Int)

/** A single choice picked from a dropdown; [b] is the choice's id. */
class l_2(@JvmField val a: Int, @JvmField val b: Int)

/** Several choices picked; [b] holds them. */
class h_2(@JvmField val a: Int, @JvmField val b: ChoiceList)

/** The choices picked for a multiple-choice answer. */
class ChoiceList(@JvmField val a: List<a_2>)

/** One picked choice; [b] is the choice's id and [a] its label. */
class a_2(@JvmField val a: String, @JvmField val b: Int)

/** A choice given by its id as text. */
class j_2(@JvmField val a: Int, @JvmField val b: String)

/** A signature: [b] is the signed name, [c] when the terms were accepted. */
class e_2(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String)

/** Files uploaded for the element; [b] lists them. */
class g_2(@JvmField val a: Int, @JvmField val b: List<p_2>)

/** One uploaded file: [b] its name, [c] the folder it is in, [d] its media type. */
class p_2(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String)

/** A short text answer. */
class d_2(@JvmField val a: Int, @JvmField val b: String)

/** A long text answer. */
class f_2(@JvmField val a: Int, @JvmField val b: String)

/** A date or time answer, as text. */
class i_2(@JvmField val a: Int, @JvmField val b: String)

/** An element left unanswered; it is sent with empty text. */
class k_2(@JvmField val a: Int)

/** A number answer, as text. */
class n_2(@JvmField val a: Int, @JvmField val b: String)
