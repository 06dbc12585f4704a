/*
 * The fragment component's injector for ObleVelFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package oblevel

interface ObleVelInjector
