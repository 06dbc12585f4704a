// What a Wf.s_2 source is asked with for a Wf.r_2 (m0).
package Wf

interface x_2
