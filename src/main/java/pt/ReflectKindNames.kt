// kotlin-reflect's descriptor kinds under the shrunk names ChatComposables' mappers use (pt): p_2 a descriptor
// visibility, c_2 a callable member's kind.
package pt

typealias p_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
