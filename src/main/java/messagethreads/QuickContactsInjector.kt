/*
 * The fragment component's injector for QuickContactsFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package messagethreads

interface QuickContactsInjector
