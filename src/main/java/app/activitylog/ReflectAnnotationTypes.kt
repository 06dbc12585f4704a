/*
 * The value types kotlin-reflect hands to an annotation visitor as they are (primitives, their
 * arrays, String and Class), read from kotlin-reflect's own set so both stay the same.
 */
package app.activitylog

@Suppress("UNCHECKED_CAST")
internal val TYPES_ELIGIBLE_FOR_SIMPLE_VISIT: Set<Class<*>> by lazy {
    Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassKt")
        .getDeclaredField("TYPES_ELIGIBLE_FOR_SIMPLE_VISIT").also { it.isAccessible = true }.get(null) as Set<Class<*>>
}
