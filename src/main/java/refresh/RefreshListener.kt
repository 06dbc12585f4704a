/*
 * Pull to refresh of the paged school section lists, as the athletics screen names it from this
 * package (listeners' RefreshListener, by screen kind).
 */
package refresh

typealias RefreshListener = listeners.RefreshListener
