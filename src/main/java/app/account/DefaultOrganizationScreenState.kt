/*
 * Holds the screen state for choosing a default school: all schools, the selected ones, the
 * current default (null until known), and a one-shot close event that starts as doneEvent().
 */
package app.account

import androidx.compose.runtime.Immutable
import app.model.NamedKey
import app.trigger.OneShotEvent
import app.trigger.EmptyFilter
import app.chat4.doneEvent

@Immutable
data class DefaultOrganizationScreenState(
    val schools: List<NamedKey> = emptyList(),
    val selectedItems: List<NamedKey> = emptyList(),
    val currentDefaultSchool: NamedKey? = null,
    val closeDefaultOrg: OneShotEvent = doneEvent(),
)
