// kotlin-reflect's descriptors of Java members under their shrunk names (At): f_2 a Java method, c_2 a Java class.
package At

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
