/*
 * The use cases one screen's view model reads together, as the view-model component builds them:
 * a remote source with its mapper or locale, and, for the forms overview, the current school and
 * the forms settings beside them.
 */
package holders

class UseCaseBundle(
    @JvmField val primary: Any,
    @JvmField val secondary: Any,
    @JvmField val tertiary: Any? = null,
    @JvmField val quaternary: Any? = null,
)
