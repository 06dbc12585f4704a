/*
 * Action sent when the user picks a tab.
 */
package app.tabs

data class OnTabSelected(val tab: Tab): TabAction
