/*
 * The search mode of a search screen that looks only inside the current scope (one channel, one class ...).
 */
package modes

object ScopedSearch
