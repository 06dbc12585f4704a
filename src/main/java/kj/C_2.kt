// Play services' argument checks under their shrunk holder name (kj.C_2): g throws on null (Preconditions.checkNotNull),
// j compares two values (Objects.equal).
package kj

import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.Preconditions

object C_2 {
    @JvmStatic
    fun g(value: Any?) {
        Preconditions.checkNotNull(value)
    }

    @JvmStatic
    fun j(first: Any?, second: Any?): Boolean = Objects.equal(first, second)
}
