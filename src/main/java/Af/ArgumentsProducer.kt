/*
 * The arguments producer of the e-signature steps' navigation arguments: the fragment's
 * arguments, which must be set.
 */
package Af

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProducer(private val fragment: Fragment, private val kind: Int) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
