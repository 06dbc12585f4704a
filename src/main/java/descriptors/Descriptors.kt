// kotlin-reflect's descriptors.
package descriptors

typealias ClassDescriptorRef = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias NamedDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.Named

typealias TypeParamDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
