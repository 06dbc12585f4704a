/* The network and app-visibility changes, as app.globalmessages.ui.ClickLambda (kinds 6 to 9) sends them. */
package app.shared.utils

data object NetworkAvailable

data object NetworkLost

data object AppForegrounded

data object AppBackgrounded
