/*
 * The containing declaration kotlin-reflect gives the Cloneable class it makes, under its shrunk holder (ot.f_2.B): the
 * built-ins package fragment of a module's "kotlin" package.
 */
package ot

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object f_2 {
    @JvmField
    val B: (ModuleDescriptor) -> DeclarationDescriptor = { module ->
        module.getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).fragments.filterIsInstance<BuiltInsPackageFragment>().first()
    }
}
