/*
 * The text of a tab: the selected tab's label in semi-bold, the others in the normal weight and the
 * theme's secondary text colour.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val selectedTabTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

val unselectedTabTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val unselectedTabColor: Color = theme.AppColors.textSecondary
