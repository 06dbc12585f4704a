/*
 * The fragment component's injector for MediaFilesDisplayFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package globalmessages

interface MediaFilesDisplayInjector
