/*
 * kotlin-reflect's named and typed descriptors under their shrunk names (st.l_2 a named one, st.T_2 one with a type),
 * and the members decompiled callers (app.chat.organization's getBoxedValueType) call under shrunk names: U the value
 * parameters, a_5 the original, g_3 the containing declaration, b a name's string, H a type's constructor, g a type
 * constructor's declaration, i a primitive JVM type's kind or an object JVM type's internal name.
 */
package st

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias l_2 = kotlin.reflect.jvm.internal.impl.descriptors.Named

typealias T_2 = kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor

fun CallableDescriptor.U(): List<ValueParameterDescriptor> = valueParameters

fun CallableDescriptor.a_5(): CallableDescriptor = original

fun DeclarationDescriptorNonRoot.g_3(): DeclarationDescriptor = containingDeclaration

fun Name.b(): String = asString()

fun KotlinType.H(): TypeConstructor = constructor

fun TypeConstructor.g(): ClassifierDescriptor? = declarationDescriptor

val JvmType.Primitive.i: JvmPrimitiveType? get() = jvmPrimitiveType

val JvmType.Object.i: String get() = internalName
