// kotlin-reflect's member scope, under the name the app's shrunk code gives it.
package kotlin.reflect.jvm.internal.impl.resolve.scopes

typealias o_2 = MemberScope
