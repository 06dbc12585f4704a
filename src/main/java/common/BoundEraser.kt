// kotlin-reflect's eraser of type parameters to their upper bounds.
package common

typealias BoundEraser = kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
