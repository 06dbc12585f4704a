// Play services' failure listener under its shrunk name (Gj.d_2): a class that implements it gives the failure to o.
package Gj

import com.google.android.gms.tasks.OnFailureListener

interface d_2 : OnFailureListener {
    fun o(exception: Exception)

    override fun onFailure(exception: Exception) = o(exception)
}
