/*
 * Event that selects a tab; its handler copies it into activeTab.
 */
package app.chat.badges

internal data class OnTabClicked(val tab: TabKind) : MediaEvent
