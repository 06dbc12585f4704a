/*
 * DispatchLambda2 is one function object whose behaviour is chosen by `kind`, which runs from 0 to
 * 11, with any other value sharing a catch-all branch. Each branch of `invoke` casts its argument,
 * `payload` and `owner` to the types it needs, so the creator must pair each kind with matching
 * objects or a ClassCastException follows. Some branches do side effects and return Unit, some
 * answer key or annotation checks with a Boolean, and some look up a name and return a nullable
 * result. The `j` and `v` overrides resume the continuation held in `owner` with a call's response
 * or its IOException.
 */
package app.actions

import app.language.LanguageSelected
import app.messages.contacts.ContactsUiState
import app.messages.contacts.RemoveContactForGroup
import app.model.Language
import android.os.CancellationSignal
import android.view.KeyEvent
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Attachment
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class DispatchLambda2(
        val kind: Int,
        val payload: Any?,
        val owner: Any?
) : Function1<Any?, Any?>, dv.j_2 {

    /**
     * Builds kind 11, with the language as payload and the callback as owner, so invoking it sends
     * LanguageSelected(language) to the callback and ignores the argument.
     */
    constructor(callback: (Any?) -> Any?, language: Language) : this(11, language, callback)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val attachment = p1 as Attachment
                val controller = (payload as qq.c_2).b
                // The attachment passes three checks in order: `kt.f_2.i`, a non-null string from
                // `controller.b`, and a hash equal to the one held in `controller.d`'s current
                // value; only then is `controller.a.l` called, and each failed check only logs.
                if (!kt.f_2.i(attachment)) {
                    val logger = controller.a()
                    val validator = logger.c
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    // The message string is built only when the validator accepts VERBOSE for this
                    // tag, so filtered logs cost no formatting.
                    if (validator.d(priority, tag)) {
                        val message = "[resetAudio] rejected (not an audio recording): ${attachment.type}"
                        logger.b.a(priority, tag, message, null)
                    }
                } else if ((controller.b.invoke(attachment) as String?) == null) {
                    val logger = controller.a()
                    val validator = logger.c
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    if (validator.d(priority, tag)) {
                        val message = "[resetAudio] rejected (no recordingUri): $attachment"
                        logger.b.a(priority, tag, message, null)
                    }
                } else {
                    val hashCode = attachment.hashCode()
                    if ((controller.d.value as Or.b_2).a.a != hashCode) {
                        val logger = controller.a()
                        val validator = logger.c
                        val priority = Vr.e_2.VERBOSE
                        val tag = logger.a
                        if (validator.d(priority, tag)) {
                            val message = "[resetAudio] rejected (not playing): $hashCode"
                            logger.b.a(priority, tag, message, null)
                        }
                    } else {
                        controller.a.l(hashCode)
                    }
                }
                (owner as (Any?) -> Any?).invoke(attachment)
                Unit
            }
            // Kind 1 looks the name up in `scope.r`, then `scope.s`, then the `scope.t` map, and
            // stops at the first match; if none produces a value the result is null.
            1 -> {
                val name = p1 as Nt.f_2
                val scope = payload as Ct.p_2
                val descriptor = scope.n
                val context = owner as Nq.c_2
                var result: pt.f_2? = null
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val components = context.C as Bo.d_2
                    // The `!!` throws NullPointerException if `Ut.e_2.f` returns null for this
                    // descriptor.
                    val classId = Ut.e_2.f(descriptor)!!.d(name)
                    val request = yt.l_2(classId, scope.o, 2)
                    val jClass = (components.b as C4.b_2).b(request)
                    if (jClass != null) {
                        result = Ct.j_2(context, descriptor, jClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    // no synthetic classes are contributed here
                    val generated = buildList<pt.f_2> { }
                    val size = generated.size
                    // With 0 generated entries the result stays null, with exactly 1 it is used,
                    // and with 2 or more `error` throws IllegalStateException.
                    if (size != 0) {
                        if (size != 1) {
                            error("Multiple classes with same name are generated: $generated")
                        }
                        result = generated.single()
                    }
                } else {
                    // A name missing from the map gives a null field, so the result stays null.
                    val field = (scope.t.invoke() as Map<*, *>)[name] as vt.u_2?
                    if (field != null) {
                        val storageManager = (context.C as Bo.d_2).a as cu.l_2
                        val initializer = Ct.l_2(scope, 2)
                        val lazyValue = cu.i_2(storageManager, initializer, 0)
                        val components = context.C as Bo.d_2
                        val fieldStorage = components.a as cu.l_2
                        val annotations = Av.h_2.e0(context, field)
                        val source = (components.j as ut.d_2).a(field)
                        result = st.q_2.A(fieldStorage, scope.n, name, lazyValue, annotations, source)
                    }
                }
                result
            }
            // Kind 2 returns a one-element list with the property when its name matches; otherwise
            // it returns the results of `scope.F` followed by those of `scope.G` for that name.
            2 -> {
                val accessorName = p1 as Nt.f_2
                val property = payload as st.K_2
                if (property.getName() == accessorName) {
                    listOf(property)
                } else {
                    val scope = owner as Ct.p_2
                    scope.F(accessorName) + scope.G(accessorName)
                }
            }
            // Kind 3 first looks for a Kotlin class, either by loading the request's own class
            // through its qualified name or, when the request has none, by class id and metadata
            // version.
            3 -> {
                val request = p1 as Ct.s_2
                val scope = payload as Ct.w_2
                val classId = Nt.b_2(scope.o.F, request.a)
                val context = owner as Nq.c_2
                val ownerContext = scope.b
                val components = context.C as Bo.d_2
                var jClass = request.b
                val lookup: Fa.a_2?
                if (jClass != null) {
                    val metadataVersion = nu.l_2.j(((ownerContext.C as Bo.d_2).d as Gt.e_2).c().c)
                    val finder = components.c as C4.b_2
                    val fqName = jClass.c()
                    lookup = if (fqName != null) {
                        val loadedClass = ke.k_2.n(finder.a, fqName.b())
                        if (loadedClass != null) {
                            val kotlinClass = ke.l_2.a(loadedClass)
                            if (kotlinClass != null) Fa.a_2(kotlinClass) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val metadataVersion = nu.l_2.j(((ownerContext.C as Bo.d_2).d as Gt.e_2).c().c)
                    lookup = (components.c as C4.b_2).c(classId, metadataVersion)
                }
                val kotlinClass = if (lookup != null) lookup.C as ut.b_2 else null
                val kotlinClassId = if (kotlinClass != null) vt.c_2.a(kotlinClass.a) else null
                var result: pt.f_2? = null
                // Because `&&` binds tighter than `||`, work continues when no class id was
                // derived, or when `b.e().d()` holds and `c` is false; in every other case the
                // result is null.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // Starts as `Ct.u_2.g`; a CLASS-kind Kotlin class with data found by the
                    // deserializer becomes `Ct.t_2`, and any other kind becomes `Ct.v_2.g`.
                    var lookupResult: Any = Ct.u_2.g
                    if (kotlinClass != null) {
                        if (kotlinClass.b.d == Ht.a_2.CLASS) {
                            val deserializer = (ownerContext.C as Bo.d_2).d as Gt.e_2
                            val classData = deserializer.f(kotlinClass)
                            val found = if (classData == null) {
                                null
                            } else {
                                deserializer.c().t.a(vt.c_2.a(kotlinClass.a), classData)
                            }
                            if (found != null) {
                                lookupResult = Ct.t_2(found)
                            }
                        } else {
                            lookupResult = Ct.v_2.g
                        }
                    }
                    // `Ct.t_2` yields its wrapped value, `Ct.v_2` yields null, `Ct.u_2` falls back
                    // to the Java class, and any other type throws NoWhenBranchMatchedException.
                    if (lookupResult is Ct.t_2) {
                        result = lookupResult.g
                    } else if (lookupResult !is Ct.v_2) {
                        if (lookupResult !is Ct.u_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The fallback fetches the Java class by class id only when the request
                        // did not already carry one.
                        if (jClass == null) {
                            jClass = (components.b as C4.b_2).b(yt.l_2(classId, null, 4))
                        }
                        val resolvedClass = jClass
                        if (resolvedClass != null) {
                            val fqName = resolvedClass.c()
                            if (fqName != null && !fqName.d()) {
                                val packageDescriptor = scope.o
                                // The fallback is accepted only when the class's `e()` equals this
                                // package's `F`.
                                if (fqName.e() == packageDescriptor.F) {
                                    result = Ct.j_2(context, packageDescriptor, resolvedClass, null)
                                }
                            }
                        }
                    }
                }
                result
            }
            // Kind 4 returns true at once for a `Ct.f_2` annotation whose `g` is set, or when the
            // resolver's `e` is TYPE_PARAMETER_BOUNDS.
            4 -> {
                val qualifiers = owner as Ft.a_2
                val resolver = payload as Ft.r_2
                val annotation = p1 as qt.b_2
                val context = resolver.d as Nq.c_2
                if (annotation is Ct.f_2) {
                    if (annotation.g) {
                        return true
                    }
                    if (resolver.e == yt.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise the result is true only if the qualifier type's classifier passes
                // `mt.i_2.r` and the annotation's target list includes "TYPE"; any other case
                // gives false.
                val type = qualifiers.a
                if (type != null) {
                    val classifier = (type as du.y_2).H().g()
                    if (classifier != null && mt.i_2.r(classifier) != null) {
                        val target = yt.c_2.d(annotation, mt.o_2.t)
                        if (target != null) {
                            val targets = yt.c_2.a(target, false)
                            // Each target is cast to String, so a non-string entry throws
                            // ClassCastException.
                            if (targets.isNotEmpty() && targets.any { (it as String) == "TYPE" }) {
                                return true
                            }
                        }
                    }
                }
                false
            }
            // Kind 5 takes an override at the index if one exists, then the default at that index
            // if it is in range, and otherwise `Ft.f_2.e`. For example, with no override, 3
            // defaults and index 5, the result is `Ft.f_2.e`.
            5 -> {
                val index = (p1 as Number).toInt()
                val overrides = payload as Ft.t_2?
                if (overrides != null) {
                    val found = overrides.a[index] as Ft.f_2?
                    if (found != null) {
                        return found
                    }
                }
                if (index >= 0) {
                    val defaults = owner as Array<Ft.f_2>
                    if (index < defaults.size) {
                        return defaults[index]
                    }
                }
                Ft.f_2.e
            }
            // Kind 6 runs the owner action only for a DEL key while `payload` is null, and always
            // returns false.
            6 -> {
                val event = (p1 as H0.b_2).a
                if (event.keyCode == KeyEvent.KEYCODE_DEL && (payload as Int?) == null) {
                    (owner as () -> Any?).invoke()
                }
                false
            }
            7 -> {
                val second = p1 as pt.d_2
                val first = owner as pt.d_2
                (payload as sj.d_2).n(first, second)
                Unit
            }
            // Kind 8 acts only on the key that `H0.a_2.a` matches against `H0.a_2.j`; any other
            // key returns false.
            8 -> {
                val event = (p1 as H0.b_2).a
                var handled = false
                if (H0.a_2.a(H0.c_2.E(event), H0.a_2.j)) {
                    val state = payload as ContactsUiState
                    // removes a selected contact when the search text is already empty
                    if (state.query.length == 0) {
                        val selected = state.selectedContacts
                        if (selected.isNotEmpty()) {
                            val contact = Ls.z_2.h2(selected) as ContactsSectionItemUI
                            (owner as (Any?) -> Any?).invoke(RemoveContactForGroup(contact))
                        }
                    }
                    // A matching key returns true even when nothing was removed because the query
                    // was not empty or no contact was selected.
                    handled = true
                }
                handled
            }
            // Kind 9 cancels the signal when one was given, then always calls `n(null)` on the
            // owner.
            9 -> {
                val signal = payload as CancellationSignal?
                signal?.cancel()
                (owner as Au.B0_2).n(null)
                Unit
            }
            // Kind 10 looks the name up in the entries map; a missing name returns null, and a
            // found entry builds its result with the descriptor's storage and the lazy value held
            // in `enumEntries.E`.
            10 -> {
                val name = p1 as Nt.f_2
                val enumEntries = payload as T4.g_2
                val entry = (enumEntries.C as LinkedHashMap<*, *>)[name] as It.t_2?
                var result: pt.f_2? = null
                if (entry != null) {
                    val descriptor = owner as bu.j_2
                    result = st.q_2.A(
                            (descriptor.M.a_4 as Zt.j_2).a,
                            descriptor,
                            name,
                            enumEntries.E as cu.i_2,
                            bu.a_2((descriptor.M.a_4 as Zt.j_2).a, DispatchLambda(9, descriptor, entry)),
                            pt.U_2.a
                    )
                }
                result
            }
            // The argument is ignored; the language fixed at construction is what gets sent.
            11 -> {
                val language = payload as Language
                (owner as (Any?) -> Any?).invoke(LanguageSelected(language))
                Unit
            }
            else -> {
                // Any Throwable from `cancel` is swallowed, so this branch always returns Unit.
                try {
                    (payload as hv.h_2).cancel()
                } catch (e: Throwable) {
                }
                Unit
            }
        }
    }

    /**
     * Resumes the owner continuation with the successful response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(call: dv.i_2, response: dv.M_2) {
        (owner as Au.m_2<dv.M_2>).resumeWith(Result.success(response))
    }

    @Suppress("UNCHECKED_CAST")
    override fun v(call: dv.i_2, e: IOException) {
        // The failure reaches the continuation only while the call's `P` is false; otherwise this
        // callback does not resume it.
        if (!(call as hv.h_2).P) {
            (owner as Au.m_2<dv.M_2>).resumeWith(Result.failure(e))
        }
    }
}
