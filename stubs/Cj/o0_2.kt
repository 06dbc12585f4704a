// Stand-in for the measurement SDK's logging component (shrunk to Cj.o0_2): reaches the service's logger through B.
package Cj

class o0_2(service: u0_2) : F0_2(service)
