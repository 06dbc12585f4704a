/*
 * Applies branding to the details screen, but only when branding info exists and its name is
 * non-empty. It stores the brand color on the fragment and the adapter, derives a translucent
 * variant for the adapter, and loads the logo into the image view. It also sets the title and
 * tints the header backgrounds.
 */
package app.forms.details

import android.graphics.Color
import app.binding.FormDetailsBinding
import app.chat.util5.ChatUtils
import app.forms.models.BrandingInfo
import com.branelor.media.formsv2.details.FormV2DetailsFragment

private suspend fun IndividualFormStyler(value: BrandingInfo?, fragment: FormV2DetailsFragment, binding: FormDetailsBinding) {
    value?.let { branding ->
        if (ChatUtils.isNotEmpty(branding.name)) {
            fragment.brandColor = branding.brandColor
            val adapter = fragment.individualFormAdapter
            adapter.color = branding.brandColor
            // Brand color with an alpha component placed in front of the RGB part
            adapter.lightColor = "#${Integer.toHexString(Integer.valueOf(20.toString(), 16))}${branding.brandColor.removePrefix("#")}"
            adapter.g(adapter.a())
            com.bumptech.glide.b_2.b(fragment.l()).d(fragment).o(branding.logoUrl)
                .v(Zf.o_2.d, Zf.h_2()).u(Zf.j_2(), true).D(binding.logoImage)
            binding.logoImage.contentDescription = branding.title
            binding.brandingTitle.text = branding.title
            // The header drawable is replaced before the tint below, so the tint lands on the new
            // drawable.
            binding.formHeader.background = binding.rootView.context.getDrawable(2131231033)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed brand color fails here.
            if (ChatUtils.isNotEmpty(fragment.brandColor)) {
                binding.headerBar.background.setTint(Color.parseColor(fragment.brandColor))
                binding.formHeader.background?.setTint(Color.parseColor(fragment.brandColor))
            }
        }
    }
}
