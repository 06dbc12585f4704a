/* kotlin-reflect's type checker state in the five-argument form app.chat.util6.ChatUtils builds. */
package typechecking

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * Passes its five arguments through to kotlin-reflect's TypeCheckerState. It fixes the two
 * remaining flags, placed third and fourth, as false and true, so callers cannot change them.
 */
class TypeCheckerState(
    isErrorTypeEqualsToAnything: Boolean,
    isStubTypeEqualsToAnything: Boolean,
    typeSystemContext: TypeSystemContext,
    kotlinTypePreparator: AbstractTypePreparator,
    kotlinTypeRefiner: AbstractTypeRefiner,
) : kotlin.reflect.jvm.internal.impl.types.TypeCheckerState(
    isErrorTypeEqualsToAnything, isStubTypeEqualsToAnything, false, true,
    typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner,
)
