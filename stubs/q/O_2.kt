// Stand-in for a shrunk paging listener (q.O_2): told when the scroll state changes (g), a page is
// selected (i) and a page scrolls by an offset (l).
package q

interface O_2 {
    fun g(state: Int)

    fun i(position: Int)

    fun l(position: Int, offset: Float)
}
