/*
 * A value the decompiled composables derive from a screen state (derivedStateOf); [kind] picks which: 28, whether
 * the classrooms screen has no classes at all to list (its empty label shows in place of the search and the list).
 */
package lambdas

import app.classdetail.ClassroomsState

class StateLambda(private val state: Any?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        28 -> (state as ClassroomsState).classesMap.values.all { (it as? List<*>).isNullOrEmpty() }
        else -> false
    }
}
