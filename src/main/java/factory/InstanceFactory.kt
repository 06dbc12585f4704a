package factory

/** Makes a new, empty instance each time it is called. */
interface InstanceFactory {
    fun create(): Any
}
