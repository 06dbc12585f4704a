// Holds one version string, replaced as a whole.
package versions

interface VersionStore {
    fun setValue(value: String)

    fun getValue(): String
}
