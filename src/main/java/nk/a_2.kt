// kotlin-reflect's class lookup across a module's dependencies under its shrunk holder (nk.a_2.l), as
// app.actions.AttachmentInvoker calls it.
package nk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object a_2 {
    @JvmStatic
    fun l(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
}
