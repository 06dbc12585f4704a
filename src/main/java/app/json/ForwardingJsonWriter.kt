/*
 * Wraps another e_2 and passes every call straight to it, in the order the calls arrive. Each
 * method returns this wrapper instead of the delegate's own result, so chained calls stay on the
 * wrapper. close closes the wrapped writer as well.
 */
package app.json

import Z5.c_2
import Z5.e_2

class ForwardingJsonWriter(wrappedWriter: e_2) : e_2 {
    /**
     * The wrapped writer that receives every forwarded call; it is fixed at construction.
     */
    val delegate = wrappedWriter
    val pending = mutableMapOf<String, Any>()
    override fun A(value: Int): e_2 {
        delegate.A(value)
        return this
    }
    override fun F(value: Double): e_2 {
        delegate.F(value)
        return this
    }
    override fun L(value: String): e_2 {
        delegate.L(value)
        return this
    }
    override fun Y0(): e_2 {
        delegate.Y0()
        return this
    }

    override fun a1(name: String): e_2 {
        delegate.a1(name)
        return this
    }
    override fun close() {
        delegate.close()
    }
    override fun f(): e_2 {
        delegate.f()
        return this
    }
    override fun h0(flag: Boolean): e_2 {
        delegate.h0(flag)
        return this
    }
    override fun l(): e_2 {
        delegate.l()
        return this
    }
    override fun m(): e_2 {
        delegate.m()
        return this
    }
    override fun o(): e_2 {
        delegate.o()
        return this
    }
    override fun w0(value: c_2): e_2 {
        delegate.w0(value)
        return this
    }
    override fun z(value: Long): e_2 {
        delegate.z(value)
        return this
    }
}
