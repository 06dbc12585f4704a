// A tab of the main bottom bar as its label (BottomBarItemRenderer) reads it: where it leads, with its label.
package app.navigation

import androidx.annotation.StringRes

data class BottomNavItem(val destination: BottomNavDestination)

class BottomNavDestination(@StringRes val labelRes: Int)
