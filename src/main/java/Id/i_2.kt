// The account settings state (app.account.AccountSettingsState) under its shrunk name.
package Id

typealias i_2 = app.account.AccountSettingsState
