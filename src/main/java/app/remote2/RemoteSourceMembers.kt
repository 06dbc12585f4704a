/*
 * Library and project members that RemoteSource reads under its shrunk names: the HTTP answer of a
 * Retrofit call (a) and whether it succeeded (j), Apollo's object reading (l begins, f ends), and
 * the signed-in user's token.
 */
package app.remote2

import app.model.ClassInfo
import com.apollographql.apollo3.api.json.JsonReader

val retrofit2.Response<*>.a: okhttp3.Response
    get() = raw()

fun okhttp3.Response.j(): Boolean = isSuccessful

fun JsonReader.l(): JsonReader = beginObject()

fun JsonReader.f(): JsonReader = endObject()

/** The token the signed-in user's requests carry. */
val ClassInfo.token: String
    get() = accessToken

/*
 * kotlin-reflect members RemoteSource.resolveKotlinClass reads under their shrunk names; the private
 * ones (the Java class behind a ReflectJavaClass, a package scope's classifier lookup) by reflection.
 */

/** The Java class itself. */
val kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass.a: Class<*>
    get() = javaClass.getDeclaredField("klass").also { it.isAccessible = true }.get(this) as Class<*>

/** The class's fully qualified name (c) and simple name (e). */
fun kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass.c(): kotlin.reflect.jvm.internal.impl.name.FqName? =
    fqName

fun kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass.e(): kotlin.reflect.jvm.internal.impl.name.Name = name

/** The parent package of a name. */
fun kotlin.reflect.jvm.internal.impl.name.FqName.e(): kotlin.reflect.jvm.internal.impl.name.FqName = parent()

/** The scope of the classes nested in a class. */
fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.t0(): kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope =
    unsubstitutedInnerClassesScope

/** The package fragments of a package. */
fun kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider.a(
    fqName: kotlin.reflect.jvm.internal.impl.name.FqName,
): List<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment> = getPackageFragments(fqName)

/** The member scope of a Java package fragment. */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment.K:
    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
    get() = memberScope

/** The scope of the package's Java classes. */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope.d:
    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
    get() = `getJavaScope$descriptors_jvm`()

/** The class of the package named so, found through the given Java class. */
fun kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.o(
    name: kotlin.reflect.jvm.internal.impl.name.Name,
    javaClass: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass?,
): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? =
    javaClass.let { klass ->
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope::class.java.getDeclaredMethod(
            "findClassifier",
            kotlin.reflect.jvm.internal.impl.name.Name::class.java,
            kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass::class.java,
        ).also { it.isAccessible = true }.invoke(this, name, klass) as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor?
    }

/** The chat client's connection and user state. */
val io.getstream.chat.android.client.ChatClient.u: io.getstream.chat.android.client.ClientState
    get() = clientState
