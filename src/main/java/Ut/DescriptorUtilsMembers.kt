// More of kotlin-reflect's descriptor helpers on their shrunk holder (Ut.e_2): k the property of an accessor (else the member itself), h the fully qualified name in its unsafe form.
package Ut

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

fun e_2.k(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = DescriptorUtilsKt.getPropertyIfAccessor(descriptor)

fun e_2.h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
