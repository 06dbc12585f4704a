// The organization chooser sheet (SchoolsMenuBottomSheetDialog) under the name its click listener gives it.
package school2

typealias SchoolsMenuFragment = com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
