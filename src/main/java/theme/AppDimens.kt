package theme

/** The app's shared dimensions, in dp. */
data class AppDimens(val cardElevation: Float = 2f)
