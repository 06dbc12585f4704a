/*
 * The teacher rows of the class info list, in the form the merged list builder calls them: ClassInfoItemLambda
 * draws row [index] of the teachers (kind 0, the only one built) as the first commit's teacherItems does,
 * TeacherKeyLambda keys a row by the teacher's id.
 */
package app.classroom.info

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.classroom.teachers.TeacherEntry
import app.ui.components.VerticalSpace
import app.ui.teacher.TeacherCard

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
                VerticalSpace(Modifier.height(16.dp))
            }
            // Empty parts are dropped, so ("Ann", "") gives "Ann" with no trailing space.
            TeacherCard(
                name = arrayOf(teacher.name, teacher.role).filter { it.isNotEmpty() }.joinToString(" "),
                email = teacher.email,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A teacher's role (the title the class info gives), which the first commit's rows read as role. */
internal val TeacherEntry.role: String get() = title

/** The key of a teacher row: the teacher's id. */
class TeacherKeyLambda private constructor() : (Any?) -> Any? {
    override fun invoke(teacher: Any?): Any? = (teacher as TeacherEntry).id

    companion object {
        @JvmField
        val INSTANCE = TeacherKeyLambda()
    }
}
