// kotlin-reflect's FunctionDescriptor.CopyBuilder under its shrunk name (pt.v_2).
package pt

typealias v_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder<kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor>
