// A source of Wf.r_2 values, one for each Wf.x_2 it is asked with.
package Wf

interface s_2 {
    fun m0(p: x_2): r_2
}
