/*
 * Maps a numeric flag id to one configuration value and also offers two unrelated helpers. getFlag
 * branches on the id fixed at construction, touches shared objects for their side effects, and
 * returns a Boolean, Long, Int or nullable String, so each caller must know which type its id
 * yields. hashSha256 turns a string into a lowercase hex SHA-256 digest, and logs and returns null
 * instead of throwing when the algorithm is missing. The companion's showInstructionDialog builds
 * and shows an InstructionDialog on a FragmentManager, and a fixed tag keeps repeated calls from
 * stacking dialogs.
 */
package app.ui4

import app.common.LogSource
import app.intents.FeatureFlags
import app.intents.FlagSet
import sg.a_2.Companion.b as AppLogger
import sg.c_2 as LogCategory
import sg.b_2 as LogLevel
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branelor.core.ui.InstructionDialog
import com.branelor.core.ui.R
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.K2_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d3
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h3
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Answers getFlag for the single id given here, and that id never changes after construction.
 */
class FlagProvider(private val flagId: Int) : FlagSet {
    override fun getFlag(): Any? {
        // In every branch the earlier lines run only for their side effects and their values are
        // dropped. The last line, a b() call cast to the shown type, is the result. A value of
        // another type, or a null under a non-null cast, makes the cast throw instead of
        // returning.
        return when (flagId) {
            // Ids 4 to 12 and 18 read FeatureFlags.flags first and return a Boolean.
            4 -> {
                FeatureFlags.flags
                h3.C.B.B as i3_2
                j3_2.a.b() as Boolean
            }
            5 -> {
                FeatureFlags.flags
                g4_2.C.B.B as h4_2
                i4_2.a.b() as Boolean
            }
            6 -> {
                FeatureFlags.flags
                e3_2.C.B.B as f3_2
                g3_2.b.b() as Boolean
            }
            7 -> {
                FeatureFlags.flags
                a4_2.C.get()
                c4_2.c.b() as Boolean
            }
            8 -> {
                FeatureFlags.flags
                a4_2.C.get()
                c4_2.f.b() as Boolean
            }
            9 -> {
                FeatureFlags.flags
                J2_2.C.B.B as K2_2
                L2_2.a.b() as Boolean
            }
            10 -> {
                FeatureFlags.flags
                I3_2.C.get()
                K3_2.h.b() as Boolean
            }
            11 -> {
                FeatureFlags.flags
                L3_2.C.B.B as M3_2
                N3_2.a.b() as Boolean
            }
            12 -> {
                FeatureFlags.flags
                O3_2.C.B.B as P3_2
                Q3_2.a.b() as Boolean
            }
            // Ids 13 and 14 also return a Boolean but skip the FeatureFlags.flags read.
            13 -> {
                n3_2.C.B.B as o3_2
                p3_2.a.b() as Boolean
            }
            14 -> {
                M2_2.C.B.B as N2_2
                O2_2.b.b() as Boolean
            }
            // toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1 and 2147483648
            // becomes -2147483648. Ids 19, 27 and 28 narrow the same way.
            15 -> {
                FeatureFlags.flags
                S2_2.C.get()
                (U2_2.h0.b() as Long).toInt()
            }
            // The nullable cast lets null through, so ids 16 and 26 may return null rather than
            // throw.
            16 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.r0.b() as String?
            }
            // Ids 17 and 20 to 25 return the Long as read, with no narrowing.
            17 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.b.b() as Long
            }
            18 -> {
                FeatureFlags.flags
                I3_2.C.get()
                K3_2.b.b() as Boolean
            }
            19 -> {
                FeatureFlags.flags
                S2_2.C.get()
                (U2_2.L.b() as Long).toInt()
            }
            20 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.y.b() as Long
            }
            21 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.e0.b() as Long
            }
            22 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.w.b() as Long
            }
            23 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.e.b() as Long
            }
            24 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.m0.b() as Long
            }
            25 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.E.b() as Long
            }
            26 -> {
                FeatureFlags.flags
                S2_2.C.get()
                U2_2.g.b() as String?
            }
            // This is the only numeric id that reads from F3_2 and H3_2 rather than S2_2 and U2_2.
            27 -> {
                FeatureFlags.flags
                F3_2.C.get()
                (H3_2.d.b() as Long).toInt()
            }
            28 -> {
                FeatureFlags.flags
                S2_2.C.get()
                (U2_2.o.b() as Long).toInt()
            }
            else -> {
                // Any id not listed, such as 0, 3 or a negative number, ends here and returns a
                // Boolean.
                FeatureFlags.flags
                b3_2.C.B.B as c3_2
                d3.b.b() as Boolean
            }
        }
    }

    /**
     * Hashes the string's UTF-8 bytes and writes each of the 32 digest bytes as two lowercase hex
     * digits, giving 64 characters. For example, byte 0x0A becomes 0a and byte -1 becomes ff. The
     * result does not depend on flagId.
     */
    fun hashSha256(input: String): String? =
        try {
            val digester = MessageDigest.getInstance("SHA-256")
            digester.update(input.toByteArray())
            digester.digest().joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.log(LogLevel.ERROR, LogCategory.USER, LogSource.HASHING, e)
            null
        }

    companion object {
        /**
         * Shows at most one such dialog per manager. The tag is the class's simple name, and a new
         * dialog is built only when no fragment has that tag or the one found is no longer added.
         */
        fun showInstructionDialog(
            manager: FragmentManager,
            title: String,
            message: String,
            negativeButtonTextRes: Int? = null,
            positiveButtonTextRes: Int? = null,
            onActionPressed: () -> Unit = {},
            onCancelPressed: () -> Unit = {}
        ) {
            val fragmentTag = FlagProvider::class.java.simpleName
            val existingDialog = manager.findFragmentByTag(fragmentTag)

            if (existingDialog == null || !existingDialog.isAdded) {
                val dialog = InstructionDialog()
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ErrorDialogStyle)
                dialog.onPositiveClick = onCancelPressed
                dialog.onNegativeClick = onActionPressed
                dialog.message = title
                dialog.htmlMessage = message
                // A null positive label falls back to R.string.ok, while a null negative label is
                // passed through unchanged.
                dialog.positiveButtonTextRes = positiveButtonTextRes ?: R.string.ok
                dialog.negativeButtonTextRes = negativeButtonTextRes
                // With isCancelable false, back presses and outside taps do not dismiss the
                // dialog.
                dialog.isCancelable = false
                dialog.show(manager, fragmentTag)
            }
        }
    }
}
