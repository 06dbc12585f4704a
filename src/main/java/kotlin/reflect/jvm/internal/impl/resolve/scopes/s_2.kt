// kotlin-reflect's member scope under its shrunk name (s_2).
package kotlin.reflect.jvm.internal.impl.resolve.scopes

typealias s_2 = MemberScope
