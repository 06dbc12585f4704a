/*
 * A screen's slot once its load has ended: the loaded value, or an error.
 */
package app.ui.state

class Loaded<T>(val value: T)

class LoadError
