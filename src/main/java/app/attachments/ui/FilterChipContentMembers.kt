/*
 * Members app/attachments/ui/FilterChipContent.kt reads under their shrunk names: Material 3's type scale and colours
 * (j bodyLarge, h() primary, as app/account/ItemContentMembers.kt reads them), and its item's (rf.e_2, the item the
 * built button label of app/classroom/info/ScreenContentLambda.kt case 22 reads) list and title.
 */
package app.attachments.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal val Typography.j: TextStyle get() = bodyLarge

internal fun ColorScheme.h(): Color = primary

internal val rf.e_2.items: List<Any?> get() = t

internal val rf.e_2.title: String? get() = e
