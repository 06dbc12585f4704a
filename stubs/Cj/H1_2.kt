// Stand-in for the measurement SDK's session tracker (shrunk to Cj.H1_2), a component of the service B.
package Cj

class H1_2(service: u0_2) : F0_2(service) {
    @JvmField var initialized = true

    /** Checks the tracker belongs to a measurement service before it touches the service's values. */
    fun X0() {
        check(B is u0_2) { "Not a measurement component" }
    }

    /** Checks the tracker was initialized. */
    fun b1() {
        check(initialized) { "Not initialized" }
    }
}
