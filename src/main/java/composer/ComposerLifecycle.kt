/*
 * Whether a link attachment's own name can be shown: a blank name is replaced by the link's host.
 */
package composer

object ComposerLifecycle {
    fun isValid(name: String?): Boolean = !name.isNullOrBlank()
}
