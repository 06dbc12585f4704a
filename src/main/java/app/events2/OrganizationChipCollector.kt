/*
 * Shows the organization chip's compose view only when showOrganizationChip is true; otherwise it
 * is set to GONE and takes no space.
 */
package app.events2

import android.view.View
import androidx.compose.ui.platform.ComposeView
import bindings.EmailBinding

suspend fun OrganizationChipCollector(
    value: ContactsSyncParams,
    binding: EmailBinding,
){
    val isVisible = value.showOrganizationChip
    val organizationChip = binding.organizationChipCompose as ComposeView
    organizationChip.visibility = if (isVisible) View.VISIBLE else View.GONE
}
