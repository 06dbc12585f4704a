/*
 * Pairs Android's MediaDataSource type, reported by type() as a Kotlin KClass, with a() building a
 * fresh c5.a_2(10) on each call.
 */
package datasource;

import android.media.MediaDataSource;

import c5.f_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import t5.c_2;

public final class MediaSourceFactory implements c_2 {
    @Override
    public final f_2 a() {
        return new c5.a_2(10);
    }

    @Override
    public final KClass type() {
        return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
    }
}
