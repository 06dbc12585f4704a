package dialog

/** The confirm pop-ups built with DialogBuilder (MaterialAlertDialogBuilder.create()). */
typealias ConfirmDialog = androidx.appcompat.app.AlertDialog
