package app.tasks

/**
 * The spacing scale of the app's screens, provided through the snackbar host's composition local.
 */
class Spacing
