/*
 * Immutable state for a subscriptions screen: the schools, the selected schools, the default
 * school key and a one-shot close trigger. Every field has a default, so the state can be built
 * with no arguments.
 */
package app.account

import app.trigger.EmptyFilter
import app.trigger.OneShotEvent
import app.model.NamedKey
import school.model.School

data class MySubscriptionsScreenState(
    val schools: List<School> = listOf(),
    val selectedItems: List<School> = listOf(),
    val currentDefaultSchool: NamedKey = NamedKey("", 0L),
    val closeSubscriptions: OneShotEvent = EmptyFilter,
)
