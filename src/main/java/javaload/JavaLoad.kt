// kotlin-reflect's lazy Java annotations and type-parameter resolver.
package javaload

typealias LazyAnnotations = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

typealias TypeParameterResolver = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
