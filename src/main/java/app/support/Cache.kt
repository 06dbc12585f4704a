/*
 * The remote side of the forms repository: the forms API with its local store and the delegate
 * the cached forms are handed to.
 */
package app.support

class Cache(@JvmField val api: Any, @JvmField val local: Any, @JvmField val delegate: Any)
