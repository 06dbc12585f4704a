/*
 * The picked section's event under the name the merged action app.actions2.ActionDispatcher (kind 16) gives it.
 */
package app.behavior

typealias SectionSelected = OnSectionSelected
