/*
 * Entry point of the fragment component for the Rooms forms' ESignatureDisclosureAgreementFragment.
 * The fragment has no injected members, so it declares no methods; its Hilt base casts the
 * component to it.
 */
package forms;

public interface ESignatureDisclosureAgreementFragmentInjector {
}
