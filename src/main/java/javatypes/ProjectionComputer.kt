/*
 * The projections of raw Java types' arguments: kotlin-reflect's RawProjectionComputer, usable as
 * the eraser's computer and, through the companion, on its own.
 */
package javatypes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class ProjectionComputer : ErasureProjectionComputer() {
    /**
     * Each of the four arguments goes unchanged to the shared raw computer, so this class adds no
     * projection rule of its own.
     */
    override fun computeProjection(
        parameter: TypeParameterDescriptor,
        typeAttr: ErasureTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType,
    ): TypeProjection = raw.computeProjection(parameter, typeAttr, typeParameterUpperBoundEraser, erasedUpperBound)

    companion object {
        // Created once, when the companion is first loaded, and shared by every instance and by
        // the companion's own function, so both paths give the same projection for the same
        // arguments.
        private val raw = RawProjectionComputer()

        // Gives callers a projection without building an instance; it delegates just as the
        // override does.
        fun computeProjection(
            parameter: TypeParameterDescriptor,
            typeAttr: ErasureTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType,
        ): TypeProjection = raw.computeProjection(parameter, typeAttr, typeParameterUpperBoundEraser, erasedUpperBound)
    }
}
