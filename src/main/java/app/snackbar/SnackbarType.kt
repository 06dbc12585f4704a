package app.snackbar

/**
 * How a snackbar is styled: a neutral status line, a success confirmation or an error.
 */
enum class SnackbarType {
    Status,
    Success,
    Error
}
