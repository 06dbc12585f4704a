/*
 * Entry point of the fragment component for FormV2DetailsFragment. The fragment has no injected
 * members, so it declares no methods; Hilt_FormV2DetailsFragment casts the component to it.
 */
package forms;

public interface FormV2DetailsFragmentInjector {
}
