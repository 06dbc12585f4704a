/*
 * Another tab than the selected one was tapped.
 */
package tabs

data class TabSelected(val tab: Tab)
