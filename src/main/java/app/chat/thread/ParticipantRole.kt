package app.chat.thread

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.branelor.chat.R

/**
 * Whom a new class thread is written to; the participant picker's title names them. The
 * navigation argument "participantRole" carries the name, STAFF when absent.
 */
enum class ParticipantRole(@StringRes private val header: Int) {
    STAFF(R.string.new_message_to_staff),
    GUARDIAN(R.string.new_message_to_guardians);

    @Composable
    fun headerString(): String = stringResource(header)

    companion object {
        fun fromName(name: String?): ParticipantRole = entries.firstOrNull { it.name == name } ?: STAFF
    }
}
