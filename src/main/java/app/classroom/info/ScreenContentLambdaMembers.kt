@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Members that ScreenContentLambda reads under their shrunk names (the LibraryMembers.kt pattern): the packed
 * values of Compose's Color and Offset, the white of Color's companion, the constraints of a BoxWithConstraints
 * scope, and the positional fields of the project states its cases draw
 * (OrganizationManagementState as school2.J_2, AccountSettingsState as Id.i_2).
 */
package app.classroom.info

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.TabPosition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.account.AccountSettingsState
import io.getstream.chat.android.compose.ui.theme.IconContainerStyle
import io.getstream.chat.android.compose.ui.theme.IconStyle
import school2.OrganizationManagementState

/** The packed value of a color (Color.value as a Long). */
internal val Color.a: Long get() = value.toLong()

/** Color.White, packed. */
internal val Color.Companion.e: Long get() = White.value.toLong()

/** The two floats of an offset packed into one Long. */
internal val Offset.a: Long get() = packedValue

/** The scope's constraints, packed. */
internal val BoxWithConstraintsScope.b: Long get() = constraints.value

/** Whether the chooser lists schools (else organizations). */
internal val OrganizationManagementState.g: Boolean get() = isSchool

/** The signed-in user (the contact section). */
internal val AccountSettingsState.a get() = roomsUser

/** The user's students. */
internal val AccountSettingsState.b get() = students

/** The support footer's message. */
internal val AccountSettingsState.c get() = supportMessage

/** A tab's left edge. */
internal val TabPosition.a get() = left

/** A tab's width. */
internal val TabPosition.b get() = width

/** The number of elements (AbstractCollection.size). */
internal fun kotlin.collections.AbstractCollection<*>.c(): Int = size

/** The icon inside a container style. */
internal val IconContainerStyle.c: IconStyle get() = icon

/** An icon style's painter. */
internal val IconStyle.a get() = painter

/** An icon style's tint. */
internal val IconStyle.b get() = tint

/** An icon style's size. */
internal val IconStyle.c get() = size
