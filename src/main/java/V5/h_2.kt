@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Apollo's empty ExecutionContext under its shrunk holder name (V5.h_2): a is the instance.
package V5

import com.apollographql.apollo3.api.EmptyExecutionContext
import com.apollographql.apollo3.api.ExecutionContext

object h_2 {
    @JvmField
    val a: ExecutionContext = EmptyExecutionContext
}
