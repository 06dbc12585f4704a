// What a Wf.s_2 source gives for a Wf.x_2 (m0).
package Wf

interface r_2
