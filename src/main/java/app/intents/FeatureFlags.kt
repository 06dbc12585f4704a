/*
 * Gathers 26 measurement flag objects from the measurement library into one list, built once when
 * the object is first used, so FlagProvider's ids can reach each of them through one shared field.
 */
package app.intents

import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d3
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.p3_2

/** Every measurement flag FlagProvider's ids can read. */
object FeatureFlags {
    /**
     * Typed as Any because the flags come from separate holder classes: the first fourteen come
     * one from each holder, and the last twelve all come from U2_2.
     */
    @JvmField
    val flags: List<Any> = listOf(
        j3_2.a, i4_2.a, g3_2.b, c4_2.c, c4_2.f, L2_2.a, K3_2.h, K3_2.b, N3_2.a, Q3_2.a, p3_2.a, O2_2.b, H3_2.d, d3.b,
        U2_2.h0, U2_2.r0, U2_2.b, U2_2.L, U2_2.y, U2_2.e0, U2_2.w, U2_2.e, U2_2.m0, U2_2.E, U2_2.g, U2_2.o,
    )
}
