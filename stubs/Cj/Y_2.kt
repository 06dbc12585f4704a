// Stand-in for the measurement SDK's logger (shrunk to Cj.Y_2): one channel per priority; the error and warning channels come in service, plain and internal forms.
package Cj

import android.util.Log

class Y_2 {
    @JvmField val G = W(Log.ERROR)
    @JvmField val H = W(Log.ERROR)
    @JvmField val I = W(Log.ERROR)
    @JvmField val J = W(Log.WARN)
    @JvmField val K = W(Log.WARN)
    @JvmField val L = W(Log.WARN)
    @JvmField val M = W(Log.INFO)
    @JvmField val N = W(Log.VERBOSE)
    @JvmField val O = W(Log.DEBUG)
}
