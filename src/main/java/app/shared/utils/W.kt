/*
 * Shared helpers the shrinker gathered under this holder name (app.shared.utils.W): v scales a
 * colour's brightness, y is the JVM internal name of a Kotlin class.
 */
package app.shared.utils

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt

object W {
    /** [color] (ARGB) with red, green and blue multiplied by [factor], each kept within 0..255; alpha unchanged. */
    @JvmStatic
    fun v(color: Int, factor: Float): Int {
        fun scale(channel: Int) = (channel * factor).toInt().coerceIn(0, 255)
        val alpha = color ushr 24
        val red = scale((color shr 16) and 0xff)
        val green = scale((color shr 8) and 0xff)
        val blue = scale(color and 0xff)
        return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    }

    /** The internal name (slashes, dollars for nested classes) of [klass] under [configuration]. */
    @JvmStatic
    fun y(klass: ClassDescriptor, configuration: TypeMappingConfiguration<*>): String =
        DescriptorBasedTypeSignatureMappingKt.computeInternalName(klass, configuration)
}
