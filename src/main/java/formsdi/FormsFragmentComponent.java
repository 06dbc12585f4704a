/*
 * Entry point of the fragment component for FormsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_FormsFragment casts the component to it.
 */
package formsdi;

public interface FormsFragmentComponent {
}
