/*
 * The fragment component's injector for MediaFilesListFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package globalmessages

interface MediaFilesListInjector
