// kotlin-reflect's annotations of declarations and types.
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/** Annotations' companion (kotlin-reflect ships without Kotlin metadata, so it is read as Java). */
internal val annotationsCompanion: Annotations.Companion
    get() = Annotations::class.java.getField("Companion").get(null) as Annotations.Companion

object AnnotationSets {
    @JvmField
    val EMPTY: Annotations = annotationsCompanion.getEMPTY()
}
