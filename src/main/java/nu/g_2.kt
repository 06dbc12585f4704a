// kotlin-reflect's SmartSet under its shrunk name (nu.g_2): a new empty one (app.actions.AttachmentInvoker).
package nu

import kotlin.reflect.jvm.internal.impl.utils.SmartSet

fun <T> g_2(): SmartSet<T> = SmartSet.create()
