/*
 * The account settings sections in the compiled call form ScreenContentLambda's case 3 uses (the facade
 * AccountSettingsScreenKt of com.branelor.media.settings.ui.compose, which Kotlin can't name): each takes its
 * value, a modifier (null = default, [defaults] bit 1), the composer and its change flags.
 */
package app.classroom.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat3.RoomsUser
import com.branelor.media.settings.ui.compose.ContactSection as ContactSectionContent
import com.branelor.media.settings.ui.compose.FooterSection as FooterSectionContent
import com.branelor.media.settings.ui.compose.StudentSection as StudentSectionContent
import students.StudentUiModel

object AccountSettingsScreenKt {
    @JvmStatic
    fun ContactSection(user: RoomsUser, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { ContactSectionContent(user, modifier ?: Modifier) }

    /** The students as the section lists them; account users are shown by name and avatar, without guardians. */
    @JvmStatic
    fun StudentSection(students: List<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val models = students.map { student ->
            when (student) {
                is RoomsUser -> StudentUiModel(student.userId, "${student.firstName} ${student.lastName}".trim(), student.avatarUrl, emptyList())
                else -> student as StudentUiModel
            }
        }
        call(composer, changed) { StudentSectionContent(models, modifier ?: Modifier) }
    }

    @JvmStatic
    fun FooterSection(supportMessage: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { FooterSectionContent(supportMessage, modifier ?: Modifier) }

    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
