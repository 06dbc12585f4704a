package app.tabs

/**
 * An action the tabs view model handles: the tabs initialised or a tab selected.
 */
interface TabAction
