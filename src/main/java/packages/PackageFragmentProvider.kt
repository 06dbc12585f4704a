// kotlin-reflect's provider of package fragments.
package packages

typealias PackageFragmentProvider = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
