// Stand-in for Amplitude's identify event (IdentifyEvent, shrunk to L5.b_2): an event of type "$identify".
package L5

class b_2 : a_2() {
    override var M: String = "\$identify"
}
