// Kotlin's Regex.findAll under its shrunk holder (qu.j_2.b): every match of [regex] in [input], in order.
package qu

object j_2 {
    @JvmStatic
    fun b(regex: Regex, input: CharSequence): Sequence<MatchResult> = regex.findAll(input)
}
