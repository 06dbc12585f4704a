// kotlin-reflect's Annotated (pt.h_2), Modality (pt.A_2), ClassKind (pt.g_2) and SupertypeLoopChecker (pt.V) under their
// shrunk names, as app.actions.AttachmentInvoker names them, and a function descriptor's substitution (b_4).
package pt

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

typealias A_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

typealias V = kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker

/** A function descriptor substituted by [substitutor] (b_4). */
fun kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.b_4(
    substitutor: kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor,
): kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor? = substitute(substitutor)
