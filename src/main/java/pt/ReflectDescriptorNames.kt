// kotlin-reflect's function, value parameter and class descriptors under their shrunk names (pt.w_2, pt.b0_2, pt.f_2).
package pt

typealias w_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias b0_2 = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
