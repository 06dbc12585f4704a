// The media list to gallery directions under the shorter name the media list callback uses.
package app.globalmessages.ui

typealias ActionMediaListToMediaGallery = ActionMediaListFragmentToMediaGalleryFragment
