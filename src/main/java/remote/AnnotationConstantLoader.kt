// kotlin-reflect's loader of annotations and constant values from class files.
package remote

typealias AnnotationConstantLoader =
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<*, *>
