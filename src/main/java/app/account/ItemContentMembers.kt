/*
 * The names app.account.ItemContentLambda reads: the selected SMS option (the delivery frequency), a check box's
 * state by its ordinal (MemberAddedEvent(1): off), and Material 3 theme members under their shrunk names: h() the
 * primary colour (as app.htmltext reads it), d and g the large headline and large title styles (the Typography
 * class's field order: displayLarge a, displayMedium b, displaySmall c, headlineLarge d, ... titleLarge g, as
 * app.htmltext's l is bodySmall).
 */
package app.account

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import app.messaging.ScheduleMode

internal val SmsPreferences.selected: ScheduleMode get() = deliveryFrequency

/** The check box state of [ordinal]: 0 on, 1 off, 2 indeterminate. */
internal fun MemberAddedEvent(ordinal: Int): ToggleableState = ToggleableState.entries[ordinal]

internal fun ColorScheme.h(): Color = primary

internal val Typography.d: TextStyle get() = headlineLarge

internal val Typography.g: TextStyle get() = titleLarge
