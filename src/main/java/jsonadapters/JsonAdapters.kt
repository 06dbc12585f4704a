package jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** The Moshi adapter for a Kotlin type (with its type arguments). */
object JsonAdapters {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun forType(moshi: Moshi, type: KType): JsonAdapter<Any> = moshi.adapter(type.javaType)
}
