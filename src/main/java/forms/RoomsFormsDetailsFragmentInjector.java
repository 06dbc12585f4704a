/*
 * Entry point of the fragment component for RoomsFormsDetailsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_RoomsFormsDetailsFragment casts the component to it.
 */
package forms;

public interface RoomsFormsDetailsFragmentInjector {
}
