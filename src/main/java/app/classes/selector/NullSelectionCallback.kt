package app.classes.selector

/**
 * Default selection callback; ignores its argument and returns null.
 */
internal val NullSelectionCallback: (UserTag) -> Any? = { null }
