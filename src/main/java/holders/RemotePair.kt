/*
 * Two parts of one data source kept together: a remote service with the mapper of its responses,
 * or a mapper with the config entry it reads.
 */
package holders

class RemotePair(@JvmField val primary: Any, @JvmField val secondary: Any)
