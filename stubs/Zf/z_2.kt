// Stand-in for Kronos' InvalidNtpServerResponseException (shrunk to Zf.z_2): an SNTP reply that can't be
// trusted.
package Zf

import java.io.IOException

class z_2(message: String) : IOException(message)
