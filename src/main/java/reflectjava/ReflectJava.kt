// kotlin-reflect's model of Java types read through java.lang.reflect.
package reflectjava

typealias ReflectArrayType = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType

typealias ReflectClassRef = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

typealias ReflectClassifierType = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType

typealias ReflectPrimitiveType = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType

typealias ReflectTypeParam = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter

typealias ReflectWildcardType = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType
