// kotlin-reflect's context for resolving Java declarations lazily.
package javactx

typealias JavaResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
