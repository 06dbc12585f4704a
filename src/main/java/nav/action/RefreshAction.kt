package nav.action

/**
 * Asks the fragment to load its content again; NavigationViewModel.sendPendingEvent sends it.
 */
object RefreshAction : NavAction()
