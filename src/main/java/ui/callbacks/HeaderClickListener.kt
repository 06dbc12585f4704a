/*
 * Clicks on a screen's header controls; kind picks the owner. 6: the image editor's rotate button
 * (owner its binding) turns the photo in the crop view a quarter turn clockwise; 8 (home) and 10
 * (dining): the toolbar's navigation icon goes back up from the fragment.
 */
package ui.callbacks

import android.view.View
import activitybinding.ActivityImageEditorBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class HeaderClickListener(private val owner: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> (owner as ActivityImageEditorBinding).cropImageView.rotateImage(90)
            else -> NavHostFragment.findNavController(owner as Fragment).navigateUp()
        }
    }
}
