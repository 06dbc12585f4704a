/*
 * The inputs of a school section's use case as the view-model component sets them: the chat user
 * handler, the classes repository, the current school and the current section.
 */
package converters

class MapConverter {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null
}
