/*
 * Library members under the names DispatchingTask's merged bodies read them by. Coil's
 * BitmapFactoryDecoder keeps its source, options and EXIF strategy private: they are read by
 * reflection.
 */
package app.dispatch2

import kotlinx.coroutines.async

import coil3.decode.BitmapFactoryDecoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options

private fun BitmapFactoryDecoder.field(name: String): Any? =
    BitmapFactoryDecoder::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The image source being decoded. */
internal val BitmapFactoryDecoder.imageSource: ImageSource get() = field("source") as ImageSource

/** The request's options. */
internal val BitmapFactoryDecoder.options: Options get() = field("options") as Options

/** Which images the decoder reads EXIF orientation from: mode 0 only JPEG, WebP and HEIF (and none when ignored), else all. */
internal class ExifPolicy(@JvmField val mode: Int)

internal val BitmapFactoryDecoder.exifPolicy: ExifPolicy
    get() = ExifPolicy(if (field("exifOrientationStrategy") == ExifOrientationStrategy.RESPECT_ALL) 1 else 0)

/** The application context the image loader is built for (private to the builder). */
internal val coil3.ImageLoader.Builder.context: android.content.Context
    get() = coil3.ImageLoader.Builder::class.java.getDeclaredField("application").also { it.isAccessible = true }.get(this) as android.content.Context

/** Bounds the memory cache to [fraction] of the app's memory class. */
internal fun coil3.memory.MemoryCache.Builder.sizeFraction(fraction: Double, context: android.content.Context) =
    maxSizePercent(context, fraction)

/** The statement's SQL (protected in Room: called by reflection). */
internal fun androidx.room.SharedSQLiteStatement.createQuery(): String =
    androidx.room.SharedSQLiteStatement::class.java.getDeclaredMethod("createQuery").also { it.isAccessible = true }.invoke(this) as String

/** The database the statement runs on (private in Room). */
internal val androidx.room.SharedSQLiteStatement.database: androidx.room.RoomDatabase
    get() = androidx.room.SharedSQLiteStatement::class.java.getDeclaredField("database").also { it.isAccessible = true }.get(this) as androidx.room.RoomDatabase

internal fun androidx.room.RoomDatabase.checkThread() = assertNotMainThread()

internal fun androidx.room.RoomDatabase.checkTransaction() = assertNotSuspendingTransaction()

internal fun androidx.room.RoomDatabase.helper(): androidx.sqlite.db.SupportSQLiteOpenHelper = openHelper

internal fun androidx.sqlite.db.SupportSQLiteOpenHelper.writable(): androidx.sqlite.db.SupportSQLiteDatabase = writableDatabase

internal fun androidx.sqlite.db.SupportSQLiteDatabase.compile(sql: String): androidx.sqlite.db.SupportSQLiteStatement = compileStatement(sql)

/** The descriptor's type parameters (private to the library's implementation). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val kotlinx.serialization.descriptors.SerialDescriptorImpl.typeParams: Array<kotlinx.serialization.descriptors.SerialDescriptor>
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("typeParametersDescriptors").also { it.isAccessible = true }.get(this) as Array<kotlinx.serialization.descriptors.SerialDescriptor>

/** Starts [block] (a suspend (CoroutineScope) -> T) in [scope] and returns its Deferred result. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun app.dispatch.CoroutineLaunchers.start(
    scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, defaults: Int,
): kotlinx.coroutines.Deferred<Any?> {
    val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    return with(scope) { async(context ?: kotlin.coroutines.EmptyCoroutineContext, block = body) }
}
