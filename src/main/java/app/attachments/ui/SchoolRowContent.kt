/*
 * One row of a school picker list: the school at the row's index, its name in bold when it is the
 * current school. A tap hands the school to onItemAction and then runs action (which closes the
 * picker).
 */
package app.attachments.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import school.model.School
import school2.SchoolState

class SchoolRowContent(
    private val schools: List<School>,
    private val state: SchoolState,
    private val action: () -> Unit,
    private val onItemAction: (Any?) -> Any?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val school = schools[index]
        val isCurrent = school.schoolId == state.currentSchoolId
        with(scope) {
            Text(
                text = school.name,
                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .fillParentMaxWidth()
                    .fillMaxWidth()
                    .clickable {
                        onItemAction(school)
                        action()
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
