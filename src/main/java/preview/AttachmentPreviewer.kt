package preview

import android.app.Dialog

/** An attachment preview shown in [dialog]; app.actions.ActionThunk dismisses that dialog. */
class AttachmentPreviewer(@JvmField val dialog: Dialog)
