package app.ui2

/** The same text styles as app.ui.theme's, for the screens that import them from here. */
val LocalAppTypography = app.ui.theme.LocalAppTypography
