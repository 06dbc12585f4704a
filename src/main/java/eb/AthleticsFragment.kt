/*
 * The athletics screen's listeners and collectors in this package name the fragment they serve
 * without its package.
 */
package eb

typealias AthleticsFragment = com.branelor.media.athletics.ui.AthleticsFragment
