/* kotlin-reflect's class id and qualified name under the names app/chat/util3/ChatUtilsKt.kt builds them by. */
package classnames

typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.ClassId

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
