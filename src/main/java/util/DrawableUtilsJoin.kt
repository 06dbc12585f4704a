// The drawable look-ups under the package AttachmentsAdapter imports them from.
package util

typealias DrawableUtils = drawables.DrawableUtils
