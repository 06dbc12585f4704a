/*
 * One data source of a screen, as the view-model component wires it: the source it reads
 * (primary) and what it combines it with (secondary), set right after construction.
 */
package holders

class UseCaseHolder {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
