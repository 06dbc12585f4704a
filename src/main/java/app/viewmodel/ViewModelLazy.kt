/*
 * The language preference screen's (app.account.MessageListener) setPreferredLanguageUseCase under
 * the name it gives it: the account's and the app's language set through the first commit's
 * UpdateLocaleAction.
 */
package app.viewmodel

typealias ViewModelLazy = app.preferences.SetPreferredLanguageUseCase
