/*
 * The home screen's notification permission prompt: the preferences its answers are kept in
 * ("not_now_notifications", the post-notifications key) and whether the prompt shown now has
 * been answered.
 */
package feed

import app.media.PermissionPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionRepository(val permissionPreferences: PermissionPreferences) {
    val promptHandled = MutableStateFlow(false)
}
