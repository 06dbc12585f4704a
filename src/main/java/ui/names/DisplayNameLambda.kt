/*
 * Builds display text from a NameSource. Case 0 joins the prefix, a space and the name, but gives
 * the name alone when the prefix is blank or the name already starts with it. Other cases take the
 * last dot segment of path.
 */
package ui.names

import naming.NameSource
import strings.BooleanHashCombiner

class DisplayNameLambda(private val holder: NameSource, private val caseIndex: Int) : Function0<String> {
    override fun invoke(): String {
        when (caseIndex) {
            0 -> {
                val userid = holder.prefix()
                val name = holder.name as String
                return if (userid.isNullOrBlank() || name.startsWith(userid, false))
                    name
                else
                    BooleanHashCombiner.concat(userid, " ", name)
            }

            // Last dot-separated segment of the path.
            else -> return (holder.path as String).split('.').last() as String
        }
    }
}
