package app.ui.dialog

/** The app's Material alert dialog builder (the ongoing-call pop-up of the thread screen builds with it). */
typealias DialogBuilder = dialogs.DialogBuilder
