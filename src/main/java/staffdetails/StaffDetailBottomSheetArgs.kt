/*
 * The staff detail sheet's navigation arguments: the member to show ("staffMember", as the staff
 * directory opens the sheet).
 */
package staffdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.branelor.media.staff.ui.model.StaffMemberUI

data class StaffDetailBottomSheetArgs(val staffMember: StaffMemberUI) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("staffMember", staffMember) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StaffDetailBottomSheetArgs {
            bundle.classLoader = StaffDetailBottomSheetArgs::class.java.classLoader
            val member = bundle.getSerializable("staffMember") as? StaffMemberUI
                ?: throw IllegalArgumentException("Required argument \"staffMember\" is missing and does not have an android:defaultValue")
            return StaffDetailBottomSheetArgs(member)
        }
    }
}
