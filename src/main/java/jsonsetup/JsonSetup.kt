package jsonsetup

import com.squareup.moshi.Moshi

/** The Moshi instance the local chat database's converters read and write JSON with. */
object JsonSetup {
    @JvmField
    val factory: Moshi = Moshi.Builder().build()
}
