// kotlin-reflect's type checker.
package typechecker

typealias TypeChecker = kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
