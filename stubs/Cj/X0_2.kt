// Stand-in for a measurement SDK component the merged dispatchers hold (shrunk to Cj.X0_2); none of its members is read.
package Cj

interface X0_2
