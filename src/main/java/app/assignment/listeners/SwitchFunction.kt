/*
 * Dispatches on caseIndex to one of many unrelated zero-argument computations over receiver. Each
 * case casts receiver to the type it expects, so a mismatched receiver fails with
 * ClassCastException. Many cases, and every index outside 0 to 28, return a fragment's arguments
 * Bundle and throw IllegalStateException when it is null. The other cases build lists, arrays or
 * name sets through the lettered helper types, copy an options object field by field with Java
 * reflection, delegate to a single call, or compute a content-based hash over a map. Each invoke
 * reads only receiver and caseIndex and keeps nothing between calls.
 */
package app.assignment.listeners

import com.branelor.chat.ui.MessagesThreadMembersFragment
import com.branelor.chat.ui.ParticipantClassSelectorFragment
import com.branelor.chat.ui.ReportMessageFragment
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import com.branelor.media.events.ui.EventsFragment
import com.branelor.media.formsv2.details.ESignatureDisclosureAgreementFragment
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import com.branelor.media.staff.ui.details.StaffDetailBottomSheet
import com.branelor.submit.assignment.PreviewGoogleClassroomFragment
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

/**
 * Runs one of several small functions, chosen by [caseIndex], on [receiver].
 */
class SwitchFunction(
    val receiver: Any,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * The when result is what invoke returns. Branches that use return leave early with the same
     * effect.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = receiver as PreviewGoogleClassroomFragment
                // Fragment.arguments is null when no Bundle was set, so this turns a missing
                // Bundle into an IllegalStateException naming the fragment. Cases 1, 2, 4, 5, 7,
                // 10 to 13, 22 to 24 and the else branch repeat this pattern with their own
                // fragment types.
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            1 -> {
                val fragment = receiver as SubmitAssignmentFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            2 -> {
                val fragment = receiver as ViewAssignmentFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            3 -> {
                val packageScope = receiver as Ct.d_2
                // The values of the map returned by Av.h_2.S are walked in the map's iteration
                // order. Each value must be a ut.b_2, or the cast in the loop throws.
                val binaryClasses = (Av.h_2.S(packageScope.c.J, Ct.r_2.N[0]) as Map<*, *>).values
                val scopes = ArrayList<bu.s_2>()
                for (binaryClass in binaryClasses) {
                    val components = packageScope.b.C as Bo.d_2
                    val packageFragment = packageScope.c
                    val scope = (components.d as Gt.e_2).a(packageFragment, binaryClass as ut.b_2)
                    // Null results are skipped, so the list passed on holds only non-null entries.
                    // It can be shorter than the map, or empty.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }

                // The list returned by ku.a_2.i is copied into an array, which is the value of
                // this case. The unchecked cast does not verify element types at runtime.
                @Suppress("UNCHECKED_CAST")
                (ku.a_2.i(scopes) as List<kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2>).toTypedArray()
            }

            4 -> {
                val fragment = receiver as LanguagePreferenceFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            5 -> {
                val fragment = receiver as EventsFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            6 -> {
                // Builds a fresh Pt.l_2, copies fields into it, lets Pt.d_2.P change the copy,
                // sets its flag, then wraps it in a new Pt.h_2. The renderer's own options object
                // d is only read here, never written.
                val changeOptions = Pt.d_2.P
                val renderer = receiver as Pt.h_2
                val currentOptions = renderer.d
                val copyOptions = Pt.l_2()
                // declaredFields covers only fields declared on Pt.l_2 itself, not inherited ones,
                // and Java does not guarantee their order.
                val fields = Pt.l_2::class.java.declaredFields
                val fieldCount = fields.size

                for (index in 0 until fieldCount) {
                    val field = fields[index]
                    val modifiers = field.modifiers
                    // Static fields are skipped, so only per-instance values are copied.
                    if (!Modifier.isStatic(modifiers)) {
                        // This is needed to read and write private fields. Without it, get and set
                        // throw IllegalAccessException.
                        field.isAccessible = true
                        val previousValue = field.get(currentOptions)
                        // A field whose value is null or not a Pt.k_2 keeps whatever the fresh
                        // Pt.l_2 constructor gave it.
                        val previousOption = previousValue as? Pt.k_2
                        if (previousOption != null) {
                            val name = field.name
                            qu.q_2.U(name, "is", false)
                            // The results of this check and of the property reference below are not used.
                            val optionsClass = Reflection.getOrCreateKotlinClass(Pt.l_2::class.java)
                            var getterSuffix = field.name
                            // Capitalises the first letter to form a getter name: a field named
                            // width gives getWidth, and an empty name leaves just get.
                            if (getterSuffix.length > 0) {
                                getterSuffix = Character.toUpperCase(getterSuffix[0]) + getterSuffix.substring(1)
                            }
                            PropertyReference1Impl(optionsClass, field.name, "get$getterSuffix")
                            val optionValue = previousOption.a
                            // Each copied Pt.k_2 gets the old one's a value but is bound to
                            // copyOptions instead of the current options.
                            field.set(copyOptions, Pt.k_2(optionValue, copyOptions))
                        }
                    }
                }

                // The change function runs after all fields are copied, so it sees the copied
                // values.
                changeOptions.invoke(copyOptions)
                // The flag is set only after the change function has run, and the new Pt.h_2 built
                // from the copy becomes this case's result.
                copyOptions.a = true
                Pt.h_2(copyOptions)
            }

            7 -> {
                val fragment = receiver as NewsDetailsDialogFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            8 -> {
                (receiver as du.T_2).b()
            }

            9 -> {
                receiver as St.n_2
                throw NullPointerException()
            }

            10 -> {
                val fragment = receiver as StaffDetailBottomSheet
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            11 -> {
                val fragment = receiver as ESignatureDisclosureAgreementFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            12 -> {
                val fragment = receiver as ESignatureEmailValidationFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            13 -> {
                val fragment = receiver as FormV2DetailsFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            14 -> {
                // Walks the keys of J.E in insertion order, which LinkedHashMap keeps. The cast
                // throws if the map is of another type.
                val classIds = ((receiver as au.c_2).J.E as LinkedHashMap<*, *>).keys
                val visibleClassIds = ArrayList<Nt.b_2>()

                for (element in classIds) {
                    val classId = element as Nt.b_2
                    // A key is kept only when the chained b.e().d() check is true and Zt.h_2.c
                    // does not contain it. The kept keys are then mapped through f in the same
                    // order, and that list is the value.
                    if (classId.b.e().d() && !Zt.h_2.c.contains(classId)) {
                        visibleClassIds.add(classId)
                    }
                }

                visibleClassIds.map { classId: Nt.b_2 ->
                    classId.f()
                }
            }

            15 -> {
                val classSource = receiver as T4.g_2
                // A HashSet drops duplicates, so a name found in a supertype and again in R or S
                // is stored once.
                val names = HashSet<Any?>()
                val classDescriptor = classSource.F as bu.j_2

                for (supertype in classDescriptor.O.supertypes) {
                    for (descriptor in kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.e(
                        (supertype as du.y_2).S(),
                        null,
                        3,
                    ) as Collection<*>) {
                        // Only descriptors of the two listed types contribute their name. Other
                        // descriptors from the supertype's scope are ignored.
                        if (descriptor is st.K_2 || descriptor is pt.N_2) {
                            names.add((descriptor as pt.d_2).name)
                        }
                    }
                }

                val classProto = classDescriptor.F
                val context = classDescriptor.M
                // Entries of R and then S are turned into names with wk.b_2.F using context.b, and
                // added to the same set.
                for (function in classProto.R as Iterable<*>) {
                    names.add(wk.b_2.F(context.b as Kt.f_2, (function as It.y_2).G))
                }

                for (property in classProto.S as Iterable<*>) {
                    names.add(wk.b_2.F(context.b as Kt.f_2, (property as It.G_2).G))
                }

                Ls.U_2.K(names, names)
            }

            16 -> {
                val memberScope = receiver as bu.r_2
                // When g() returns null the whole case yields null. Otherwise f() is combined with
                // the keys of c.c, and that result with names, through Ls.U_2.K.
                val names = memberScope.g()
                if (names != null) {
                    Ls.U_2.K(
                        Ls.U_2.K(memberScope.f(), memberScope.c.c.keys),
                        names,
                    )
                } else {
                    null
                }
            }

            17 -> {
                val lazyScope = receiver as bu.w_2
                val context = lazyScope.L
                Ls.z_2.G2((context.a_4 as Zt.j_2).e.d(lazyScope.M, context.b as Kt.f_2))
            }

            18 -> {
                du.h_2((receiver as du.i_2).b())
            }

            19 -> {
                du.c_2.x((receiver as du.H_2).b as pt.Y_2)
            }

            20 -> {
                fu.m_2.c(fu.l_2.CANNOT_COMPUTE_ERASED_BOUND, (receiver as Cj.X0_2).toString())
            }

            21 -> {
                // When b is null the case returns null without calling anything. Otherwise it
                // returns the function's result, which must be a List or null or the cast throws.
                val function0 = (receiver as eu.i_2).b
                if (function0 != null) {
                    return function0.invoke() as List<*>?
                }
                return null
            }

            22 -> {
                val fragment = receiver as MessagesThreadMembersFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            23 -> {
                val fragment = receiver as ParticipantClassSelectorFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            24 -> {
                val fragment = receiver as ReportMessageFragment
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            25 -> {
                return GivenFunctionsMemberScope.`accessor$GivenFunctionsMemberScope$lambda0`(
                    receiver as GivenFunctionsMemberScope,
                )
            }

            26 -> {
                return (receiver as du.X).g().c()
            }

            27 -> {
                val scope = receiver as kotlin.reflect.jvm.internal.impl.resolve.scopes.v_2
                // scope.a receives the result of the same r_2.e call, with null and 3, that case
                // 15 makes on each supertype.
                return scope.a(kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.e(scope.b, null, 3))
            }

            28 -> {
                // Sums the entry hashes; array values are hashed by content.
                val entries = (receiver as Map<*, *>).entries.iterator()
                // Int addition wraps on overflow. Because the sum does not depend on order, maps
                // with equal entries give equal hashes whatever their iteration order.
                var hash = 0

                while (entries.hasNext()) {
                    val entry = entries.next()
                    // Every key must be a String. A key of another type, or a null key, throws
                    // during this cast.
                    val key = entry.key as String
                    val element = entry.value
                    val valueHash = if (element is BooleanArray) {
                        element.contentHashCode()
                    } else if (element is CharArray) {
                        element.contentHashCode()
                    } else if (element is ByteArray) {
                        element.contentHashCode()
                    } else if (element is ShortArray) {
                        element.contentHashCode()
                    } else if (element is IntArray) {
                        element.contentHashCode()
                    } else if (element is FloatArray) {
                        element.contentHashCode()
                    } else if (element is LongArray) {
                        element.contentHashCode()
                    } else if (element is DoubleArray) {
                        element.contentHashCode()
                    } else if (element is Array<*>) {
                        element.contentHashCode()
                    } else {
                        // A null value throws NullPointerException here. Values that are not
                        // arrays use their own hashCode.
                        element!!.hashCode()
                    }
                    // Multiplication binds tighter than xor, so this is valueHash xor (key hash
                    // times 127). Example: key "a" has hash 97, and 97 times 127 is 12319; with
                    // the Int value 5, 5 xor 12319 is 12314, which is added to hash.
                    hash += valueHash xor key.hashCode() * 127
                }
                hash
            }

            else -> {
                // Every caseIndex not matched above, including negative ones, lands here. An
                // unexpected index therefore surfaces as a ClassCastException unless receiver
                // happens to be this fragment type.
                val fragment = receiver as MessagesThreadAttachmentsFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
    }
}
