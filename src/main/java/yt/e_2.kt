// kotlin-reflect's built-in methods whose value parameters Java erases, under their shrunk holder (yt.e_2): a is the built-in function a Java method overrides that way, or null.
package yt

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object e_2 {
    @JvmStatic
    fun a(f: FunctionDescriptor): FunctionDescriptor? =
        BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
}
