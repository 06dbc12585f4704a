/*
 * Entry point of the fragment component for RoomsPendingFormsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_RoomsPendingFormsFragment casts the component to it.
 */
package forms;

public interface RoomsPendingFormsFragmentInjector {
}
