/*
 * A use case over the current school, the current section and the remote chain of their data,
 * as the view-model component builds it (createSectionsRepository).
 */
package app.support2

class TaggedHolder(@JvmField val school: Any, @JvmField val section: Any, @JvmField val remote: Any)
