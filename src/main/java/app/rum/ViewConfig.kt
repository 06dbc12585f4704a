package app.rum

/** How a view's loading time is measured; the order of the constants is how they are written. */
enum class ViewConfig {
    DISABLED,
    TIME_BASED_DEFAULT,
    TIME_BASED_CUSTOM,
    CUSTOM,
}
