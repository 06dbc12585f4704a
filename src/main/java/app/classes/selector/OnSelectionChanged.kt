/*
 * Event wrapping a new selection tag for the class selector.
 */
package app.classes.selector

internal data class OnSelectionChanged(val selection: UserTag)
