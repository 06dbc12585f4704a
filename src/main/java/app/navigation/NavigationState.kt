// The route a navigation host shows, as DispatchingAction (kind 11) compares it.
package app.navigation

import androidx.compose.runtime.State

class NavigationState(val currentRoute: State<String?>)
