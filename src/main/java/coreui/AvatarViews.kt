/*
 * The initials avatar of the core UI under the package the news rows import it from: see
 * app.ui4's ImageView.loadInitialsAvatar.
 */
package coreui

import android.widget.ImageView
import app.ui4.loadInitialsAvatar as loadAvatar

fun ImageView.loadInitialsAvatar(profilePhotoLink: String?, fullName: String?) = loadAvatar(profilePhotoLink, fullName)
