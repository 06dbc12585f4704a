// kotlin-reflect's type attribute translators under the shrunk name the merged reflection code uses.
package com.launchdarkly.sdk.android

typealias s_2 = kotlin.reflect.jvm.internal.impl.types.extensions.TypeAttributeTranslators
