// The main view model (app.auth2.MainViewModel) under its shrunk name (G6.a0_2), as the main screen takes it.
package G6

typealias a0_2 = app.auth2.MainViewModel
