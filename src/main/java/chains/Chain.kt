/*
 * The remote step of a use case: the source (an API or a remote data source) its calls go to.
 */
package chains

class Chain(@JvmField val source: Any)
