// Restart lambdas of ChatComposeUtils.ClassStaffSection and ChatComposeUtils.ParticipantRow under their shrunk name (Jp.a_2).
package Jp

import androidx.compose.runtime.Composer
import app.chat.conscrypt.ChatComposeUtils
import directory.StaffMember

/**
 * This returns a restart lambda that reruns ClassStaffSection with the captured arguments. The
 * changed flags, with bit 0 set, go through e0.w_2.G, and defaults is handed on as it came.
 */
fun a_2(
    className: String, staffMembers: List<StaffMember>, selectedMembers: List<String>, modifier: r0.p_2?, isEnabled: Boolean,
    primaryMemberId: String?, onMemberClick: ((Any?) -> Unit)?, changed: Int, defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.ClassStaffSection(
        className, staffMembers, selectedMembers, modifier, isEnabled, primaryMemberId, onMemberClick, composer,
        e0.w_2.G(changed or 1), defaults,
    )
}

/**
 * This overload has the same shape for ParticipantRow. Here too the Int the composer passes to the
 * lambda is ignored, and onClick may be null.
 */
fun a_2(
    participantName: String, capitalLetters: String, participantType: String, isSelected: Boolean, modifier: r0.p_2?,
    avatarUrl: String?, onClick: (() -> Unit)?, changed: Int, defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.ParticipantRow(
        participantName, capitalLetters, participantType, isSelected, modifier, avatarUrl, onClick, composer,
        e0.w_2.G(changed or 1), defaults,
    )
}
