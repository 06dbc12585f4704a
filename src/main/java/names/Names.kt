// kotlin-reflect's names: class ids, qualified and simple names.
package names

typealias ClassIdent = kotlin.reflect.jvm.internal.impl.name.ClassId

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName

typealias SimpleName = kotlin.reflect.jvm.internal.impl.name.Name
