// Reads of a saved-state bundle that must find their key (a missing one fails through MissingKeys).
package app.savedstate

import android.os.Bundle
import app.savedstate.errors.MissingKeys

object BundleReads {
    @JvmStatic
    fun contains(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun requireBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: MissingKeys.fail(key)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun requireBundleList(key: String, bundle: Bundle): List<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: MissingKeys.fail(key)
}
