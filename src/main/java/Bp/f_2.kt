/*
 * Lambdas over a context that the shrinker merged into one class (Bp.f_2); [kind] picks the body. Kind 8: whether
 * the permission named by the argument is granted to [context].
 */
package Bp

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class f_2(@JvmField val context: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        8 -> ContextCompat.checkSelfPermission(context as Context, argument as String) == PackageManager.PERMISSION_GRANTED
        else -> throw IllegalStateException("Bp.f_2 has no body of kind $kind")
    }
}
