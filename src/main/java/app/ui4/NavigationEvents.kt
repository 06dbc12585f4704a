package app.ui4

/** A screen's navigation events (its view model's event channel) as navigation.ObserveNavigation takes them. */
typealias NavigationEvents = NavigationViewModel
