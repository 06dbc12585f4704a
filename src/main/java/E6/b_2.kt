// A component factory (shrunk to E6.b_2, kind 4): the library version named [name], its version read from the app's
// Context by [extractor].
package E6

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersionComponent

class b_2(@JvmField val kind: Int, private val name: String, private val extractor: LibraryVersionComponent.VersionExtractor<android.content.Context>) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any =
        Il.a_2(name, extractor.extract(container.get(Context::class.java)))
}
