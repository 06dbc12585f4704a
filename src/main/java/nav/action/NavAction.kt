package nav.action

/**
 * A navigation command a view model sends to its fragment; NavToDirections navigates to the
 * directions it carries.
 */
abstract class NavAction
