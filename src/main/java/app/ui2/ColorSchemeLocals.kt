package app.ui2

/** The local of the app's color roles (AppColorScheme), as DocumentScreenLambda consumes it. */
object ColorSchemeLocals {
    @JvmField
    val current = LocalColorScheme
}
