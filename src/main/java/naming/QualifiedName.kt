// kotlin-reflect's dotted qualified name, under the name ChatSheetHelper resolves children with.
package naming

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
