// Makes one object on request.
package factories

interface Factory {
    fun create(): Any
}
