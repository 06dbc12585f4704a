/*
 * Adds one lazy-list item for each teacher. Each item is a full-width card, and the name shown
 * joins the teacher's non-empty name and role with a space.
 */
package app.classroom.info

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.classroom.teachers.TeacherEntry
import app.ui.components.VerticalSpace
import app.ui.teacher.TeacherCard

internal fun LazyListScope.teacherItems(
    teachers: List<TeacherEntry>,
    state: ClassInfoPageState,
) {
    items(teachers) { teacher ->
        // Space above the first teacher only.
        if (teacher == state.teachers.firstOrNull()) {
            VerticalSpace(Modifier.height(16.dp))
        }
        TeacherCard(
            name = arrayOf(teacher.name, teacher.role).filter { it.isNotEmpty() }.joinToString(" "),
            email = teacher.email,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
