// kotlin-reflect's error types (types that could not be resolved).
package errortypes

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

typealias ErrorKind = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

object ErrorTypes {
    @JvmStatic
    fun create(kind: ErrorKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
