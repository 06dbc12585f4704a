/*
 * Entry point of the fragment component for RoomsCompleteFormsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_RoomsCompleteFormsFragment casts the component to it.
 */
package forms;

public interface RoomsCompleteFormsFragmentInjector {
}
