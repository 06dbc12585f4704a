/*
 * The teacher rows of the class info list, in the form the merged list builder calls them: ClassInfoItemLambda
 * draws row [index] of the teachers (kind 0, the only one built), TeacherKeyLambda keys a row by the teacher's id.
 */
package app.classroom.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.classroom.teachers.TeacherEntry

class ClassInfoItemLambda(
    @JvmField val kind: Int,
    private val teachers: List<TeacherEntry>,
    private val state: ClassInfoPageState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val teacher = teachers[index]
        val row: @Composable () -> Unit = {
            // Space above the first teacher only.
            if (teacher == state.teachers.firstOrNull()) {
                Spacer(Modifier.height(16.dp))
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Empty parts are dropped, so ("Ann", "") gives "Ann" with no trailing space.
                Text(
                    text = arrayOf(teacher.name, teacher.title).filter { it.isNotEmpty() }.joinToString(" "),
                    style = MaterialTheme.typography.titleMedium,
                )
                if (teacher.email.isNotEmpty()) {
                    Text(text = teacher.email, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The key of a teacher row: the teacher's id. */
class TeacherKeyLambda private constructor() : (Any?) -> Any? {
    override fun invoke(teacher: Any?): Any? = (teacher as TeacherEntry).id

    companion object {
        @JvmField
        val INSTANCE = TeacherKeyLambda()
    }
}
