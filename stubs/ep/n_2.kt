// The chat SDK's chat socket under its shrunk name (ep.n_2): its connection state and the listeners it reports changes to.
package ep

import java.util.concurrent.CopyOnWriteArrayList

class n_2 {
    @Volatile
    var state: O_2 = G_2

    val listeners: MutableList<rp.a_2> = CopyOnWriteArrayList()
}
