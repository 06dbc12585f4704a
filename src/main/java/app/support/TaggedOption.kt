/*
 * A flag option of a feed loader: which option (kind) and whether it is on.
 */
package app.support

class TaggedOption(@JvmField val kind: Int, @JvmField val enabled: Boolean)
