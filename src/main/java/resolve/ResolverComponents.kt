package resolve

typealias ResolverComponents = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
