package app.arguments

import android.os.Bundle

/**
 * The argument check of generated navigation Args classes: reads [bundle] with [owner]'s class
 * loader and tells whether it holds [key]. [name] is the parameter name reported for a null
 * bundle.
 */
object BundleArgs {
    @JvmStatic
    fun hasArgument(bundle: Bundle?, name: String, owner: Class<*>, key: String): Boolean {
        requireNotNull(bundle) { "Parameter $name is null" }
        bundle.classLoader = owner.classLoader
        return bundle.containsKey(key)
    }
}
