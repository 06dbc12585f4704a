/*
 * The rewards screen's pull to refresh and its error shown, as app.globalmessages.ui.ClickLambda (kinds 18 and 19)
 * sends them: a refresh loads the overview again (DefaultAction); the shown error needs no answer.
 */
package overview

data object OverviewClosed : DefaultAction

data object SettingsEvent : OverviewAction
