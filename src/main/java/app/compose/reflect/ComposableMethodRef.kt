package app.compose.reflect

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

/**
 * A composable method found by name (a ComposableFragment's content), called through reflection
 * with the composer the caller is composing in.
 */
class ComposableMethodRef(val method: Method, val signature: ComposableSignature) {

    /**
     * Calls the method on [instance] (null for a top-level composable) with [args] for its first
     * parameters. Parameters not given are left to their defaults: their bits are set in the
     * default masks, and the "changed" ints are 0 (unknown), so nothing is skipped.
     */
    fun invoke(composer: Composer, instance: Any?, vararg args: Any?): Any? {
        val real = signature.realParamsCount
        val types = method.parameterTypes
        val values = arrayOfNulls<Any?>(types.size)
        for (i in 0 until real) {
            values[i] = if (i < args.size) args[i] else defaultValue(types[i])
        }
        values[real] = composer
        for (i in 0 until signature.changedParams) values[real + 1 + i] = 0
        for (mask in 0 until signature.defaultParams) {
            var bits = 0
            for (bit in 0 until 31) {
                val index = mask * 31 + bit
                if (index in args.size until real) bits = bits or (1 shl bit)
            }
            values[real + 1 + signature.changedParams + mask] = bits
        }
        method.isAccessible = true
        return method.invoke(instance, *values)
    }

    private fun defaultValue(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Boolean::class.javaPrimitiveType -> false
        Short::class.javaPrimitiveType -> 0.toShort()
        Byte::class.javaPrimitiveType -> 0.toByte()
        Char::class.javaPrimitiveType -> 0.toChar()
        else -> null
    }
}
