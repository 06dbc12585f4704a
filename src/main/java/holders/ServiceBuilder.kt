/*
 * A list screen's data: the use case that loads it (primary), the mapper of its items (secondary)
 * and the text shown while the list is empty.
 */
package holders

class ServiceBuilder {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var emptyState: String = ""
}
