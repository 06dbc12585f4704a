/*
 * Entry point of the fragment component for RoomsFormsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_RoomsFormsFragment casts the component to it.
 */
package forms;

public interface RoomsFormsFragmentInjector {
}
