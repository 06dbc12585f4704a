/*
 * Short aliases for kotlin-reflect's internal descriptor classes, plus short extension functions
 * and properties that read or build those descriptors. Most entries pass straight through to one
 * public library member. The type alias constructor's storage manager and its constructor are
 * reached by reflection, because plain calls cannot see them. Building follows the library's two
 * steps: make the descriptor (O_2, j_2), then initialize it (f1, A) before it is read. The
 * file-wide suppression lets this code name the library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's descriptors under the shrunk names app.actions.AttachmentInvoker gives them: st.t_2 a function
 * descriptor's implementation (h its overridden descriptors, K its dispatch receiver, l0 its context receivers, f1
 * initializes it), st.O_2 a type alias constructor (e0 its storage manager, which the library keeps private, f0 its type
 * alias, H its return type; O_2 makes one through the library's private constructor), st.h_2 a class constructor,
 * st.m_2 a descriptor with a source (c), st.e_2 a type alias (l its type parameters, G its visibility), st.u_2 a receiver
 * parameter (b substitutes it), st.g_2 a type parameter (o its type constructor), st.A_2 a module (E its built-ins),
 * and j_2 a class descriptor made without a source, A initializing it.
 */
package st

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/**
 * Each alias only renames the library type, so values move between these names and the library's
 * own API with no conversion.
 */
typealias t_2 = FunctionDescriptorImpl

typealias O_2 = TypeAliasConstructorDescriptorImpl

typealias h_2 = ClassConstructorDescriptor

typealias m_2 = DeclarationDescriptorWithSource

typealias e_2 = TypeAliasDescriptor

typealias u_2 = ReceiverParameterDescriptor

typealias g_2 = AbstractTypeParameterDescriptor

typealias A_2 = ModuleDescriptor

/**
 * Reads the overridden set straight from the descriptor, so it shows what has been set on it so
 * far.
 */
fun FunctionDescriptorImpl.h(): Collection<FunctionDescriptor> = overriddenDescriptors

val FunctionDescriptorImpl.K: ReceiverParameterDescriptor? get() = dispatchReceiverParameter

fun FunctionDescriptorImpl.l0(): List<ReceiverParameterDescriptor> = contextReceiverParameters

/**
 * The context receivers arrive as List<*> and are cast unchecked. Because generics are erased, a
 * wrong element type is not caught here. It fails later, when the library reads the list. The
 * result is whatever initialize returns.
 */
@Suppress("UNCHECKED_CAST")
fun FunctionDescriptorImpl.f1(
    extensionReceiver: ReceiverParameterDescriptor?,
    dispatchReceiver: ReceiverParameterDescriptor?,
    contextReceivers: List<*>,
    typeParameters: List<TypeParameterDescriptor>,
    valueParameters: List<ValueParameterDescriptor>,
    returnType: KotlinType?,
    modality: Modality?,
    visibility: DescriptorVisibility,
): FunctionDescriptorImpl = initialize(
    extensionReceiver, dispatchReceiver, contextReceivers as List<ReceiverParameterDescriptor>, typeParameters,
    valueParameters, returnType, modality, visibility,
)

/**
 * The field is looked up by name on every read. If the library has no field named storageManager,
 * getDeclaredField throws NoSuchFieldException.
 */
val TypeAliasConstructorDescriptorImpl.e0: StorageManager
    get() = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredField("storageManager").let {
        // Without this step, get on the private field throws IllegalAccessException.
        it.isAccessible = true
        it.get(this) as StorageManager
    }

val TypeAliasConstructorDescriptorImpl.f0: TypeAliasDescriptor get() = typeAliasDescriptor

val TypeAliasConstructorDescriptorImpl.H: KotlinType? get() = returnType

/**
 * getDeclaredConstructor must match all seven parameter types exactly. The fourth is declared as
 * the TypeAliasConstructorDescriptor interface, so a null original is passed as that type. An
 * exception thrown inside the constructor comes back wrapped in InvocationTargetException.
 */
fun O_2(
    storageManager: StorageManager,
    typeAlias: TypeAliasDescriptor,
    underlying: ClassConstructorDescriptor,
    original: TypeAliasConstructorDescriptorImpl?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): TypeAliasConstructorDescriptorImpl = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
    StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java,
    TypeAliasConstructorDescriptor::class.java, Annotations::class.java, CallableMemberDescriptor.Kind::class.java,
    SourceElement::class.java,
).let {
    // The constructor is not public, so newInstance would throw IllegalAccessException without
    // this step.
    it.isAccessible = true
    it.newInstance(storageManager, typeAlias, underlying, original, annotations, kind, source)
}

fun DeclarationDescriptorWithSource.c(): SourceElement = source

fun TypeAliasDescriptor.l(): List<TypeParameterDescriptor> = declaredTypeParameters

val TypeAliasDescriptor.G: DescriptorVisibility get() = visibility

/**
 * Returns null when the substitutor cannot substitute the receiver's type, so callers must handle
 * a missing receiver.
 */
fun ReceiverParameterDescriptor.b(substitutor: TypeSubstitutor): ReceiverParameterDescriptor? = substitute(substitutor)

fun AbstractTypeParameterDescriptor.o(): TypeConstructor = typeConstructor

val ModuleDescriptor.E: KotlinBuiltIns get() = builtIns

fun KotlinBuiltIns.e(): SimpleType = anyType

/**
 * The name must be a class among the built-ins.
 */
fun KotlinBuiltIns.i(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

fun ClassDescriptor.k(): SimpleType = defaultType

/**
 * The source is always SourceElement.NO_SOURCE and the external flag is always false. The
 * supertypes are cast unchecked, like f1's context receivers.
 */
@Suppress("UNCHECKED_CAST")
fun j_2(
    containingDeclaration: DeclarationDescriptor,
    name: Name,
    modality: Modality,
    kind: ClassKind,
    supertypes: Collection<*>,
    storageManager: StorageManager,
): ClassDescriptorImpl = ClassDescriptorImpl(
    containingDeclaration, name, modality, kind, supertypes as Collection<KotlinType>, SourceElement.NO_SOURCE, false,
    storageManager,
)

/**
 * Supplies the member scope and constructors that j_2 leaves unset. Call it on the descriptor
 * before its scope or constructors are read. The primary constructor may be null.
 */
fun ClassDescriptorImpl.A(scope: MemberScope, constructors: Set<ClassConstructorDescriptor>, primary: ClassConstructorDescriptor?) =
    initialize(scope, constructors, primary)
