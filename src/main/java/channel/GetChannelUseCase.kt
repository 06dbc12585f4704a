/*
 * A channel use case as the view-model component wires it: the source it reads (primary) and the
 * repository or locale beside it (secondary), set right after construction.
 */
package channel

class GetChannelUseCase {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
