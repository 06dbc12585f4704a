// kotlin-reflect's class lookup across a module's dependencies under its shrunk holder (nk.a_2.l), as
// app.actions.AttachmentInvoker calls it; and the fragments' compose view for a content lambda (nk.a_2.c), as the
// global messages screens (media lists, quick contacts) return it from onCreateView.
package nk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.Fragment
import composeview.ComposeViewFactory

object a_2 {
    @JvmStatic
    fun l(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)

    @JvmStatic
    fun c(fragment: Fragment, content: ComposableLambda): View =
        ComposeViewFactory.create(fragment) { content.invoke(currentComposer, 0) }
}
