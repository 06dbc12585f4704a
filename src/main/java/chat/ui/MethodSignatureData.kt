/*
 * An immutable record of a method's return, receiver, value and type parameters, together with its
 * stable-name flag and errors.
 */
package chat.ui

import du.y_2

import java.util.ArrayList

internal data class MethodSignatureData(
    val returnType: y_2,
    val receiverType: Any? = null,
    val valueParameters: List<Any?>,
    val typeParameters: ArrayList<Any?>,
    val hasStableParameterNames: Boolean = false,
    val errors: List<Any?>,
)
