/*
 * Packs many unrelated zero-argument jobs into one class: the kind number given at construction
 * picks the branch, and receiver and argument are cast to whatever that branch needs. Some
 * branches forward an Attachment, Option, Document or other value to a callback and return Unit.
 * The others build or resolve descriptors, types and contexts with the kotlin.reflect internal
 * library and return them. invoke keeps no state of its own, so every call runs its branch again
 * from the three fields.
 */
package app.actions

import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.documents.ui.OnRequestDirectory
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as F0_2
import Bo.a
import Bo.b
import Bo.c
import Bo.d
import Bo.e
import Bo.f
import Bo.h
import Bo.i
import Bo.j
import Bo.k
import Bo.l
import Bo.m
import Bo.n
import Bo.o
import Bo.p
import Bo.q
import Bo.r
import Bo.s
import Bo.t
import Bo.u
import Bo.v
import Bo.w
import Bt.a
import Ct.F
import Ct.I
import Ct.K
import Ct.o
import Ls.G2
import Ls.e2
import Nq.C
import Nq.D
import Nq.E
import Nq.F
import Zt.H
import Zt.a
import Zt.a_4
import Zt.b
import Zt.e
import Zt.j0
import app.document.a
import bu.M
import bu.X
import bu.a1
import bu.b1
import du.D
import du.b0
import eu.a
import eu.e
import i2.l
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import ot.a
import ot.f
import ot.g
import ot.k
import pt.b_4
import st.U
import zt.a
import si.C0
import st.A
import st.E
import st.G
import st.H
import st.K
import st.b
import st.c
import st.e
import st.e0
import st.f0
import st.f1
import st.g_3
import st.h
import st.i
import st.k
import st.l
import st.l0
import st.o
import yt.b
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Option

import java.util.Collections

/**
 * Zero-argument function whose work is picked by [kind] and done with [receiver] and [argument].
 */
class AttachmentInvoker(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : bt.a_2 {

    /**
     * Takes the same three values in the order argument, receiver, kind and forwards them to the
     * primary constructor. With this form, argument must be an st.m_2 or null.
     */
    constructor(argument: st.m_2?, receiver: Any?, kind: Int) : this(kind, receiver, argument)

    /**
     * A receiver or argument of the wrong type for its kind throws ClassCastException at the cast
     * that meets it. Every kind value outside 0 to 21, negative ones included, reaches the last
     * branch, which resolves argument's a through components.o of the receiver's context.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as bt.l_2<Any?, Any?>).invoke(argument as Attachment)
                // The callback's own result is dropped, so this branch always returns Unit.
                // Kinds 5, 6, 7, 12 and 18 do the same.
                Unit
            }
            // Kinds 1 and 2 make the same call on components.q with the same type. Kind 1 reads
            // the annotations from a pt.h_2 argument, while kind 2 uses its qt.h_2 argument as the
            // annotations directly.
            1 -> {
                val annotations = (argument as pt.h_2).annotations
                val context = receiver as LazyJavaResolverContext
                val components = context.C as Bo.d_2
                val type = (context.F as Lazy<*>).value as yt.v_2
                (components.q as yt.c_2).b(type, annotations)
            }
            2 -> {
                val context = receiver as LazyJavaResolverContext
                val additionalAnnotations = argument as qt.h_2
                val components = context.C as Bo.d_2
                val type = (context.F as Lazy<*>).value as yt.v_2
                (components.q as yt.c_2).b(type, additionalAnnotations)
            }
            3 -> LazyJavaPackageFragment((receiver as Bt.d_2).a, argument as JavaPackage)
            4 -> {
                val finder = ((receiver as LazyJavaResolverContext).C as Bo.d_2).b as JavaClassFinder
                val packageFqName: Nt.c_2 = (argument as Ct.w_2).o.F
                // No package is found for this name.
                null
            }
            5 -> {
                (receiver as bt.l_2<Any?, Any?>).invoke(argument as Option)
                Unit
            }
            6 -> {
                // i2.b_2.l turns the file into DocumentOptions, and the callback receives those
                // options rather than the file.
                val options: DocumentOptions = i2.b_2.l(argument as Document.File)
                (receiver as (Any?) -> Any?).invoke(options)
                Unit
            }
            7 -> {
                // The callback receives an OnRequestDirectory built from the folder's info.a, not
                // the folder itself.
                val folderId = (argument as Document.Folder).info.a
                (receiver as (Any?) -> Any?).invoke(OnRequestDirectory(folderId))
                Unit
            }
            // Kind 8 resolves a ProtoBuf.Type with the resolver e from the holder's a_4 and the
            // holder's b as the NameResolver. Kind 9 uses the same kind of resolver, taken from
            // owner.M, on an enum entry together with owner.X.
            8 -> {
                val holder = (receiver as Zt.C_2).a
                val resolver = (holder.a_4 as Zt.j_2).e
                val table = holder.b as NameResolver
                resolver.H(argument as ProtoBuf.Type, table)
            }
            9 -> {
                val owner = receiver as bu.j_2
                val resolver = (owner.M.a_4 as Zt.j_2).e
                val proto = argument as ProtoBuf.EnumEntry
                Ls.z_2.G2(resolver.j0(owner.X, proto))
            }
            10 -> {
                val type = (argument as du.A_2).D.invoke() as KotlinTypeMarker
                (receiver as eu.f_2).a(type)
            }
            11 -> {
                // When the list held in e's value is null, an empty list is iterated instead. The
                // result has one entry per value, in the same order.
                val values: Iterable<*> = ((receiver as eu.i_2).e as Lazy<*>).value as List<*>? ?: emptyList<Any?>()
                val list = ArrayList<Any?>(Ls.v_2.z1(values, 10))
                for (value in values) {
                    // argument is cast inside the loop, so a wrong argument type throws only when
                    // values is non-empty. With no values, the branch returns an empty list
                    // without checking argument.
                    list.add((value as du.c0_2).b0(argument as eu.f_2))
                }
                list
            }
            12 -> {
                val text = (argument as q8.g_2).B
                (receiver as bt.l_2<Any?, Any?>).invoke(text)
                Unit
            }
            13 -> {
                val builder = StringBuilder()
                builder.append('@')
                // canonicalName is null for anonymous and local classes. StringBuilder.append then
                // writes the text null, so such a receiver gives a result starting with "@null".
                builder.append((receiver as Class<*>).canonicalName)
                Ls.z_2.e2((argument as Map<*, *>).entries, builder, ", ", "(", ")", kt.e_2.B, 48)
                builder.toString()
            }
            14 -> {
                val builtIns = receiver as JvmBuiltInClassDescriptorFactory
                val module = builtIns.a
                val containingDeclaration = ot.f_2.B.invoke(module) as DeclarationDescriptor
                // Modality and class kind are fixed as ABSTRACT and INTERFACE, not taken from the
                // input. Only the module, found through receiver, and the storage manager, given
                // as argument, vary between calls.
                val modality = pt.A_2.ABSTRACT
                val classKind = pt.g_2.INTERFACE
                val supertypes = si.o_2.C0(module.E.e())
                val name = ot.g_2.f
                val storageManager = argument as StorageManager
                val containingClass = st.j_2(containingDeclaration, name, modality, classKind, supertypes, storageManager)
                // A(...) can only run after construction, because the ot.a_2 passed to it is built
                // from containingClass itself. Its two other arguments are an empty set and null.
                containingClass.A(ot.a_2(storageManager, containingClass), emptySet(), null)
                containingClass
            }
            15 -> {
                val builtIns = receiver as ot.k_2
                val builtInsModule = builtIns.k()
                val provider = ot.h_2(builtIns, 0)
                val storageManager = argument as StorageManager
                // Every call builds a new ot.q_2 from builtIns.k(), the given storage manager and
                // an ot.h_2 made from builtIns and 0.
                ot.q_2(builtInsModule, storageManager, provider)
            }
            16 -> {
                val settings = receiver as ot.q_2
                val module = settings.g().a
                val classId = ot.g_2.g
                // module and ownerModule come from the same expression, settings.g().a. The first
                // goes to nk.a_2.l, and the second goes to NotFoundClasses together with the
                // storage manager.
                val ownerModule = settings.g().a
                val storageManager = argument as StorageManager
                nk.a_2.l(module, classId, NotFoundClasses(storageManager, ownerModule)).k()
            }
            17 -> {
                val javaClass = receiver as Ct.j_2
                val context = javaClass.K
                val components = context.C as Bo.d_2
                // Copies the components into a fresh context for the nested class.
                val copiedComponents = Bo.d_2(
                    components.a as StorageManager,
                    components.b as JavaClassFinder,
                    components.c as JavaClassFinder,
                    components.d as DeserializedDescriptorResolver,
                    components.e as zt.h_2,
                    components.f as ErrorReporter,
                    components.h as zt.h_2,
                    components.i as SamConversionResolver,
                    components.j as ErrorReporter,
                    components.k as DrawTransform,
                    components.l as Gt.f_2,
                    components.m as pt.V,
                    components.n as LookupTracker,
                    components.o as st.A_2,
                    components.p as ReflectionTypes,
                    components.q as yt.c_2,
                    components.r as SignatureEnhancement,
                    components.s as yt.m_2,
                    components.t as Bt.a_2,
                    components.u as eu.l_2,
                    components.v as yt.u_2,
                    components.w as Gt.f_2,
                )
                // The new context pairs the copied components with the outer context's D and E.
                // The nested class is then built from it, from javaClass's g_3() and I, and from
                // the outer ClassDescriptor given as argument.
                val copiedContext = Nq.c_2(copiedComponents, context.D as Bt.f_2, context.E as Lazy<*>)
                val containingDeclaration = javaClass.g_3()
                val outerClass = argument as ClassDescriptor
                Ct.j_2(copiedContext, containingDeclaration, javaClass.I, outerClass)
            }
            18 -> {
                (receiver as bt.l_2<Any?, Any?>).invoke(argument as gd.d_2)
                Unit
            }
            19 -> {
                val annotations = du.K_2.D
                val constructor = (argument as st.g_2).o()
                val arguments = Collections.emptyList<Any?>()
                val getScope = ot.h_2(this, 6)
                // The scope's storage is LockBasedStorageManager.NO_LOCKS rather than a manager
                // taken from receiver or argument, and the type is built with an empty argument
                // list.
                val storage: StorageManager = LockBasedStorageManager.NO_LOCKS
                du.c_2.v(
                    annotations,
                    constructor,
                    arguments,
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2(storage, getScope),
                    false,
                )
            }
            20 -> {
                val members = nu.g_2<Any?>()
                // Each member of argument.h() is mapped through b_4 with receiver as the du.X and
                // added to a new nu.g_2, one entry per member.
                for (member in (argument as st.t_2).h() as Collection<*>) {
                    members.add((member as FunctionDescriptor).b_4(receiver as du.X))
                }
                members
            }
            21 -> {
                val descriptor = receiver as st.O_2
                val storageManager = descriptor.e0
                val original = argument as st.h_2
                val annotations = (original as F0_2).annotations
                val originalImpl = original as st.t_2
                val descriptorKind = originalImpl.kind
                val typeAlias = descriptor.f0
                val source = (typeAlias as st.m_2).c()
                // The copy is constructed before a1() is checked. When a1() is null it is dropped
                // and the branch returns null; otherwise it is filled through f1 and returned.
                val copy: st.t_2 = st.O_2(storageManager, descriptor.f0, original, descriptor, annotations, descriptorKind, source)
                val aliasImpl = typeAlias
                val classDescriptor = aliasImpl.a1()
                var dispatchReceiver: st.u_2? = null
                val substitutor = if (classDescriptor == null) null else TypeSubstitutor.create(aliasImpl.b1())
                if (substitutor == null) {
                    null
                } else {
                    val receiverParameter = originalImpl.K
                    // K is optional: when it is null, dispatchReceiver stays null and f1 gets null
                    // in that position.
                    if (receiverParameter != null) {
                        dispatchReceiver = receiverParameter.b(substitutor)
                    }
                    val contextReceivers = originalImpl.l0()
                    val substitutedReceivers = ArrayList<Any?>(Ls.v_2.z1(contextReceivers, 10))
                    for (parameter in contextReceivers) {
                        substitutedReceivers.add((parameter as st.u_2).b(substitutor))
                    }
                    val aliasDescriptor = typeAlias
                    // f1 always receives FINAL as modality, whatever the original's modality is.
                    // descriptor.H!! throws NullPointerException when H is null, before f1 runs.
                    copy.f1(
                        null,
                        dispatchReceiver,
                        substitutedReceivers,
                        aliasDescriptor.l(),
                        descriptor.U(),
                        descriptor.H!!,
                        pt.A_2.FINAL,
                        aliasDescriptor.G,
                    )
                    copy
                }
            }
            else -> ((((receiver as LazyJavaResolverContext).C as Bo.d_2).o as st.A_2).E.i((argument as zt.b_2).a)).k()
        }
    }
}
