/*
 * A data source as the view-model component wires it: the API or source it reads (primary) and
 * the mapper or repository beside it (secondary), set right after construction.
 */
package app.chat4

class AdapterFactory {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
