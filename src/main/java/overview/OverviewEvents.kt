/* The overview's close and settings clicks, as app.globalmessages.ui.ClickLambda (kinds 18 and 19) sends them. */
package overview

data object OverviewClosed

data object SettingsEvent
