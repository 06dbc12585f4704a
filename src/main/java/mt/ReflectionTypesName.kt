// kotlin-reflect's ReflectionTypes under its shrunk name (mt.n_2), as app.actions.AttachmentInvoker casts to it.
package mt

typealias n_2 = kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
