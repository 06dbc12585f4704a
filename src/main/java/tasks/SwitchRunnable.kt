/*
 * Runs one of several unrelated jobs, chosen by the integer taskId, and casts the three untyped
 * slots primary, secondary and tertiary to whatever types the chosen branch needs. The casts are
 * only checked when run executes, not at construction, so a caller must put exactly the expected
 * types in the matching slots or run throws ClassCastException. The branches deliver HTTP
 * callbacks, sync a surface with an animation, complete a guarded result, report whether work
 * should be rescheduled, pick a consent-dependent batch writer, update media period tracking,
 * write and read a device id stored as TLV packets, and forward an NDK crash. Any taskId not
 * matched by a numbered branch ends a view transition.
 */
package tasks

import actions.AnimationTask
import adapters.CallbackHolder
import android.content.Intent
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import assertions.Assertions
import bytes.ByteArrayUtils
import app.support.Cache
import app.border.MultiActionLambda
import com.onesignal.core.internal.application.impl.ApplicationService
import compat.SurfaceSyncCompat
import completion.TaskCompletion
import consent.ConsentAwareStore
import consent.FileBatchWriter
import consent.NoOpBatchWriter
import core.SdkCore
import datastore.DataStoreFileHandler
import datastore.DataStoreMessages
import datastore.SizeMismatchMessage
import deserializers.UuidDeserializer
import effects.AnimationEffect
import effects.EffectCallback
import fileops.SafeFileOps
import files.BatchFileProvider
import files.BatchReaderWriter
import futures.FutureHolder
import futures.ResultCompleter
import handlers.CallbackHandler
import holders.DeviceIdStore
import app.chat4.IdentityStore
import app.chat4.SyncRepository
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import ids.IdUtils
import locking.BatchWriteListener
import logs.InternalLogger
import logs.LogLevel
import logs.LogTeam
import logutil.LoggerUtils
import media.LoadEventData
import media.MediaPeriodKey
import ndk.NdkCrashHandler
import ndk.NdkMessages
import ndk.ReportTarget
import persistence.FileMover
import persistence.FileReaderWriter
import player.EventRelay
import player.SubmitButtonState
import playback.PlayerEventQueue
import privacy.ConsentProvider
import readers.TlvReader
import records.DeviceIdRecord
import results.ResultCallback
import app.core2.MultiTypeHolder
import serializers.UuidSerializer
import signals.CompletionCallback
import slots.BaseSlotList
import slots.SlotListBuilder
import app.wrapper.TypedWrapper
import sync.SyncRunnables
import timeline.PeriodInfo
import app.tlv.TlvHeaderCorruptMessage
import app.tlv.TlvPacket
import app.tlv.TlvResult
import tlv.TlvType
import tlv.UnknownTlvTypeMessage
import tracking.InstanceIdHolder
import transactions.SurfaceControlHelper
import transactions.TransactionHelper
import work.ExecutionListener
import work.ObjectBox
import work.StartToken
import work.WorkWrapper
import worklog.WorkLogger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Runnable that switches execution based on its type.
 *
 * This consolidates multiple anonymous Runnable implementations.
 *
 * @property primary First context object (varies by taskId)
 * @property secondary Second context object (varies by taskId)
 * @property tertiary Third context object (varies by taskId)
 * @property taskId Identifier for which behavior to execute
 */
class SwitchRunnable(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val taskId: Int,
) : Runnable {

    /**
     * taskId = 5
     * Runs the action if not cancelled and hands its result or failure to the completer.
     */
    constructor(p: AtomicBoolean, callback: ResultCompleter, action: () -> Any?) :
        this(p, callback, action, 5)

    /**
     * Dispatches on taskId on every call and keeps no state of its own between calls, so the same
     * instance reads its slots again each time it runs; only the objects in those slots can change
     * between runs.
     */
    override fun run() {
        when (taskId) {
            // Hands the Intent to the watcher, then completes the task with a null result. Because
            // setResult sits in finally, the task completes even if handleIntent throws, and that
            // exception still propagates out of run afterwards.
            0 -> {
                val t = secondary as Intent
                val taskCompletionSource = tertiary as TaskCompletion
                val p = primary as AnswerTextWatcher
                try {
                    p.handleIntent(t)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }

            // Delivers a finished response to the callback unless the call's cancel state reports
            // it canceled. In that case the callback gets onFailure with an IOException whose
            // message is Canceled, and the response held in tertiary is never passed on.
            1 -> {
                // The call is read from the repository when run executes, not when this runnable
                // is built, so it is whatever call the repository holds at that moment.
                val call = (primary as SyncRepository).call as HttpCall
                val canceled = call.cancelState.isCanceled()
                val callback = secondary as HttpCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(
                        call,
                        tertiary as HttpResponse
                    )
                }
            }

            // Reports a failure for the repository's current call and passes the Throwable from
            // tertiary unchanged, with no cancel check, unlike taskId 1.
            2 -> {
                val call = (primary as SyncRepository).call as HttpCall
                (secondary as HttpCallback).onFailure(
                    call,
                    tertiary as Throwable
                )
            }

            // Does nothing at all, not even the animation, when the SurfaceView has no root
            // surface control. Otherwise it creates a sync group, stores it on the wrapper,
            // registers the control, runs the animation and applies a transaction on the next
            // draw, in that order.
            3 -> {
                val p = primary as TypedWrapper
                val surfaceControl = (secondary as SurfaceView).rootSurfaceControl
                if (surfaceControl != null) {
                    val surfaceSyncGroup = SurfaceSyncCompat.newSyncGroup()
                    // The group is stored on the wrapper before the add check below. If that check
                    // throws, the wrapper still holds the group.
                    p.delegate = surfaceSyncGroup
                    // checkState throws when add returns false, which stops the branch before the
                    // animation runs and before any transaction is applied.
                    Assertions.checkState(surfaceSyncGroup.add(surfaceControl, SyncRunnables(0)))
                    (tertiary as AnimationTask).run()
                    SurfaceControlHelper.applyOnDraw(surfaceControl, TransactionHelper.newTransaction())
                }
            }

            // Runs the action only while the flag is still false. A caller that sets the
            // AtomicBoolean before this runs therefore skips both the action and any completion,
            // and the completer gets nothing from this runnable.
            4 -> {
                val callback = secondary as ResultCompleter
                @Suppress("UNCHECKED_CAST")
                val action = tertiary as () -> Any?
                if (!(primary as AtomicBoolean).get()) {
                    try {
                        // Whatever the action returns, null included, becomes the result. Any
                        // Throwable, Errors included, goes to setException instead of escaping
                        // run.
                        callback.set(action())
                    } catch (t: Throwable) {
                        callback.setException(t)
                    }
                }
            }

            // Performs the same guarded execution as taskId 4. The secondary constructor always
            // builds this variant, passing the flag, completer and action in the slot order used
            // here.
            5 -> {
                val callback = secondary as ResultCompleter
                @Suppress("UNCHECKED_CAST")
                val action = tertiary as () -> Any?
                if (!(primary as AtomicBoolean).get()) {
                    try {
                        callback.set(action())
                    } catch (t: Throwable) {
                        callback.setException(t)
                    }
                }
            }

            // Waits for the work's future and tells the listeners whether the work should be
            // rescheduled. future.get blocks the running thread until that future finishes.
            6 -> {
                run {
                    val p = primary as ObjectBox
                    val normalizedAction = secondary as FutureHolder
                    val entry = tertiary as WorkWrapper
                    // An interrupted wait and a future that failed both count as reschedule =
                    // true. Only a completed future decides the value itself, through its Boolean
                    // result.
                    val result = try {
                        normalizedAction.future.get() as Boolean
                    } catch (ignored: InterruptedException) {
                        true
                    } catch (ignored: ExecutionException) {
                        true
                    }

                    // Cleanup and notification run inside the box's lock, so they cannot
                    // interleave with other code that synchronizes on the same lock.
                    synchronized(p.lock) {
                        // The generational id comes from the wrapper's work spec. Only its spec id
                        // keys the wrapper lookup, while the whole handle goes to the listeners.
                        val handle = IdUtils.generationalIdOf(entry.workSpec)

                        // Drop the wrapper only if it is still the registered one
                        val handleId = handle.specId
                        // The === comparison leaves in place a different wrapper registered later
                        // under the same spec id, so only this entry's own registration is cleaned
                        // up.
                        if (p.getWrapper(handleId) === entry) {
                            p.cleanUp(handleId)
                        }

                        // Notify listeners
                        WorkLogger.get().debug(
                            ObjectBox.TAG,
                            "${ObjectBox::class.java.simpleName} $handleId executed; reschedule = $result"
                        )
                        // Listeners are called while the lock is still held. A listener that waits
                        // on another thread needing that lock would block this run.
                        @Suppress("UNCHECKED_CAST")
                        val listeners = p.listeners as ArrayList<ExecutionListener>
                        // Each listener receives the same handle and reschedule flag, in list
                        // order. A listener that throws stops the listeners after it from being
                        // notified.
                        for (listener in listeners) {
                            listener.onExecuted(handle, result)
                        }
                    }
                }
            }

            // Starts work on the identity store's ObjectBox, using the start token and the holder
            // from the other two slots.
            7 -> {
                val p = primary as IdentityStore
                val key = secondary as StartToken
                val value = tertiary as MultiTypeHolder
                (p.objectBox as ObjectBox).startWork(key, value)
            }

            // Chooses a batch writer from the current consent, hands it to the callback, and then
            // tells the optional listener whether a real file writer was produced.
            8 -> {
                val p = primary as ConsentAwareStore
                val callback = secondary as MultiActionLambda
                val disposable = tertiary as BatchWriteListener?

                // Consent ordinal 1 means no file provider is used
                val fileProvider = when ((p.consentProvider as ConsentProvider).getConsent().ordinal) {
                    // Ordinals 0 and 2 select different providers, so the choice follows the
                    // declaration order of the consent enum. Reordering its constants would change
                    // which provider is used.
                    0 -> p.grantedFileProvider as BatchFileProvider
                    1 -> null
                    2 -> p.pendingFileProvider as BatchFileProvider
                    else -> throw NoWhenBranchMatchedException()
                }

                // Even with no provider the callback still receives a writer, a no-op one, and the
                // listener, when present, is told false.
                if (fileProvider == null) {
                    callback.invoke(NoOpBatchWriter())
                    disposable?.onFinished(false)
                } else {
                    // The writable file is chosen and the callback is invoked inside p.lock. The
                    // writer is therefore handed over before another run holding the same lock can
                    // choose a file.
                    synchronized(p.lock) {
                        val oldestLogFileInfo = fileProvider.getWritableFile()
                        // A metadata file is looked up only when a writable file was returned.
                        // Otherwise the metadata stays null.
                        val logFileInfo = if (oldestLogFileInfo != null) {
                            fileProvider.getMetadataFile(oldestLogFileInfo)
                        } else {
                            null
                        }
                        // If the provider has no writable file, the result is a no-op writer
                        // rather than an error, the same outcome as having no provider at all.
                        val logCollectorOutput: Any = if (oldestLogFileInfo == null) {
                            NoOpBatchWriter()
                        } else {
                            FileBatchWriter(
                                oldestLogFileInfo,
                                logFileInfo,
                                p.batchReaderWriter as BatchReaderWriter,
                                p.fileReaderWriter as FileReaderWriter,
                                p.fileMover as FileMover,
                                p.internalLogger as InternalLogger
                            )
                        }
                        callback.invoke(logCollectorOutput)
                        // The listener gets true only when a FileBatchWriter was built. The no-op
                        // case reports false, matching the no-provider branch above.
                        disposable?.onFinished(logCollectorOutput !is NoOpBatchWriter)
                    }
                }
            }

            // Rebuilds the period tracker's queue from the built slot list and, when that list is
            // non-empty, sets the playing period to its first entry and the reading period to
            // tertiary.
            9 -> {
                val p = primary as SubmitButtonState
                val slots = (secondary as SlotListBuilder).build()
                val playerSDK = p.eventQueue
                val player = playerSDK.player
                val tracker = playerSDK.periodTracker
                tracker.queue = BaseSlotList.copyOf(slots)
                // With an empty slot list the playing and reading periods keep whatever values
                // they had before.
                if (!slots.isEmpty()) {
                    tracker.playingPeriod = slots[0] as MediaPeriodKey
                    tracker.readingPeriod = tertiary as MediaPeriodKey
                }
                // The current period is only computed when it is null, from the player, the new
                // queue, the playing period and the tracker's period info. An existing current
                // period is kept even though the queue changed.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = InstanceIdHolder.findCurrentPeriod(
                        player,
                        tracker.queue as BaseSlotList,
                        tracker.playingPeriod as MediaPeriodKey?,
                        tracker.period as PeriodInfo
                    )
                }
                // The tracker is refreshed against the player's current timeline last, after the
                // queue and periods above have been set.
                tracker.update(player.getCurrentTimeline())
            }

            // Forwards a load event to the host's event queue. The Pair's first value, a nullable
            // Int, and its second, the media period key, are passed in that order with the load
            // data.
            10 -> {
                val playerSDK = (primary as EventRelay).host.eventQueue as PlayerEventQueue
                val pair = secondary as Pair<*, *>
                playerSDK.dispatchLoadEvent(
                    pair.first as Int?,
                    pair.second as MediaPeriodKey,
                    tertiary as LoadEventData
                )
            }

            // Stores the new device id as two TLV packets, a version packet followed by a data
            // packet. They are joined with the store's separator and written to the
            // anonymous_id_key file, with false as the last writeData argument.
            11 -> {
                run {
                    val p = primary as DeviceIdStore
                    val newDeviceId = secondary as UUID
                    val serializer = tertiary as UuidSerializer
                    val dataStore = p.writeStore as DataStoreFileHandler
                    val anonymousIdFile = dataStore.fileHelper.getDataStoreFile(
                        dataStore.storageDir,
                        dataStore.featureName,
                        "anonymous_id_key"
                    )
                    // The version payload is the Int 0 written as four bytes. ByteBuffer's default
                    // big-endian order is the order the read path in taskId 12 expects.
                    val versionPacketDataBytes = ByteBuffer.allocate(Int.SIZE_BYTES)
                        .putInt(0)
                        .array()

                    // Each packet is a 2-byte type, a 4-byte payload length, then the payload. For
                    // the version packet that is 2 + 4 + 4 = 10 bytes, far below the 10 MiB limit.
                    val versionPacket = if (versionPacketDataBytes.isNotEmpty()) {
                        val totalLength = 2 + 4 + versionPacketDataBytes.size
                        if (totalLength <= TLV_MAX_BYTE_SIZE) {
                            ByteBuffer.allocate(totalLength)
                                .putShort(0)
                                .putInt(versionPacketDataBytes.size)
                                .put(versionPacketDataBytes)
                                .array()
                        } else {
                            // A packet larger than the limit is logged as a warning and becomes
                            // null, which later skips the file write entirely.
                            LoggerUtils.log(
                                dataStore.internalLogger,
                                LogLevel.WARN,
                                LogTeam.MAINTAINER,
                                SizeMismatchMessage(TLV_MAX_BYTE_SIZE, totalLength, 1),
                                null,
                                false,
                                56
                            )
                            null
                        }
                    } else {
                        null
                    }

                    // The serializer may return null. A null string gives null bytes, which are
                    // logged as a serialization error, and nothing is written.
                    val deviceIdString = serializer.serialize(newDeviceId)
                    val deviceIdBytes = deviceIdString?.toByteArray(Charsets.UTF_8)

                    if (deviceIdBytes == null) {
                        LoggerUtils.log(
                            dataStore.internalLogger,
                            LogLevel.ERROR,
                            LogTeam.MAINTAINER,
                            DataStoreMessages.SERIALIZATION_FAILED,
                            null,
                            false,
                            56
                        )
                    } else {
                        // The device id packet uses type 1. For the usual 36-character UUID text
                        // the packet takes 2 + 4 + 36 = 42 bytes.
                        val deviceIdPacket = if (deviceIdBytes.isNotEmpty()) {
                            val totalLength = 2 + 4 + deviceIdBytes.size
                            if (totalLength <= TLV_MAX_BYTE_SIZE) {
                                ByteBuffer.allocate(totalLength)
                                    .putShort(1)
                                    .putInt(deviceIdBytes.size)
                                    .put(deviceIdBytes)
                                    .array()
                            } else {
                                LoggerUtils.log(
                                    dataStore.internalLogger,
                                    LogLevel.WARN,
                                    LogTeam.MAINTAINER,
                                    SizeMismatchMessage(TLV_MAX_BYTE_SIZE, totalLength, 1),
                                    null,
                                    false,
                                    56
                                )
                                null
                            }
                        } else {
                            // An empty serialized string produces no packet, so the write below is
                            // skipped.
                            null
                        }

                        // The file is written only when both packets exist. Otherwise any earlier
                        // contents of the file are left untouched.
                        if (versionPacket != null && deviceIdPacket != null) {
                            val fileData = ByteArrayUtils.join(
                                listOf(versionPacket, deviceIdPacket),
                                DataStoreFileHandler.SEPARATOR,
                                dataStore.internalLogger
                            )

                            (dataStore.dataReaderWriter as FileReaderWriter).writeData(anonymousIdFile, fileData, false)
                        }
                    }
                }
            }

            // Reads the anonymous_id_key file, parses it into TLV packets and passes the callback
            // either the stored UUID or null. Every path that returns normally invokes the
            // callback exactly once.
            12 -> {
                run {
                    val p = primary as DeviceIdStore
                    // The UUID is parsed inline below; the deserializer only has to be present
                    secondary as UuidDeserializer
                    val callbackHolder = tertiary as CallbackHolder
                    val dataStore = p.readStore as DataStoreFileHandler

                    val anonymousIdFile = dataStore.fileHelper.getDataStoreFile(
                        dataStore.storageDir,
                        dataStore.featureName,
                        "anonymous_id_key"
                    )
                    // When the file does not exist, the callback receives null and nothing is
                    // read.
                    val fileExists = SafeFileOps.existsSafe(anonymousIdFile, dataStore.internalLogger)
                    val future = callbackHolder.callback as ResultCallback
                    if (fileExists) {
                        val reader = dataStore.dataReaderWriter as TlvReader
                        val fileData = (reader.fileReaderWriter as FileReaderWriter).readData(
                            anonymousIdFile,
                        ) as ByteArray

                        val tlvPackets = ArrayList<TlvPacket>()
                        var currentIndex = 0
                        // Each pass parses one packet starting at currentIndex and moves to the
                        // index just past its payload. The loop ends at the end of the data or at
                        // the first packet that cannot be parsed, and keeps the packets already
                        // collected.
                        while (currentIndex < fileData.size) {
                            // Type: 2 bytes
                            val typeEnd = currentIndex + 2
                            // Fewer than two bytes left for the type field count as a corrupt
                            // header and end parsing.
                            val typeResult = if (typeEnd > fileData.size) {
                                LoggerUtils.log(
                                    reader.internalLogger,
                                    LogLevel.WARN,
                                    LogTeam.MAINTAINER,
                                    TlvHeaderCorruptMessage.INSTANCE,
                                    null,
                                    false,
                                    56
                                )
                                null
                            } else {
                                val typeBytes = ByteArrayUtils.copyOfRangeSafe(fileData, currentIndex, typeEnd)
                                val rawType = ByteBuffer.wrap(typeBytes).short
                                // The raw short is converted to UShort before the lookup, so
                                // values above 32767 are matched as positive numbers. An unknown
                                // type is logged and ends parsing.
                                val type = TlvType.byRawValue[rawType.toUShort()]
                                if (type != null) {
                                    TlvResult(type, typeEnd)
                                } else {
                                    LoggerUtils.log(
                                        reader.internalLogger,
                                        LogLevel.WARN,
                                        LogTeam.MAINTAINER,
                                        UnknownTlvTypeMessage(rawType),
                                        null,
                                        false,
                                        56
                                    )
                                    null
                                }
                            }

                            // Length: 4 bytes, followed by the data
                            val innerPacketResult = if (typeResult != null) {
                                val lengthStart = typeResult.newIndex
                                val lengthEnd = lengthStart + 4
                                val dataResult = if (lengthEnd > fileData.size) {
                                    LoggerUtils.log(
                                        reader.internalLogger,
                                        LogLevel.WARN,
                                        LogTeam.MAINTAINER,
                                        TlvHeaderCorruptMessage.INSTANCE,
                                        null,
                                        false,
                                        56
                                    )
                                    null
                                } else {
                                    val lengthBytes = ByteArrayUtils.copyOfRangeSafe(fileData, lengthStart, lengthEnd)
                                    // The payload ends at the declared length plus the end of the
                                    // length field. For the version packet written above, the type
                                    // occupies bytes 0 to 2, the length 2 to 6, and length 4 gives
                                    // dataEnd 6 + 4 = 10.
                                    val dataEnd = ByteBuffer.wrap(lengthBytes).int + lengthEnd
                                    val data = ByteArrayUtils.copyOfRangeSafe(fileData, lengthEnd, dataEnd)
                                    TlvResult(data, dataEnd)
                                }
                                if (dataResult != null) {
                                    val packet = TlvPacket(
                                        typeResult.data as TlvType,
                                        dataResult.data as ByteArray,
                                        reader.internalLogger
                                    )
                                    TlvResult(packet, dataResult.newIndex)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }

                            // A packet that fails to parse ends the loop instead of being skipped,
                            // because the start of the next packet cannot be known.
                            if (innerPacketResult == null) {
                                break
                            }
                            tlvPackets.add(innerPacketResult.data as TlvPacket)
                            currentIndex = innerPacketResult.newIndex
                        }

                        // There should be two TLV Packets: a version code and some data.
                        val expectedPacketCount = TlvType.values().size
                        // The file must contain exactly as many packets as TlvType has constants.
                        // Any other count is logged as an error and completes with null.
                        if (tlvPackets.size != expectedPacketCount) {
                            LoggerUtils.log(
                                dataStore.internalLogger,
                                LogLevel.ERROR,
                                LogTeam.MAINTAINER,
                                SizeMismatchMessage(tlvPackets.size, expectedPacketCount, 0),
                                null,
                                false,
                                56
                            )
                            future.invoke(null)
                            return
                        }

                        val deviceIdData = if (
                            tlvPackets[0].type != TlvType.VERSION_CODE &&
                            tlvPackets[1].type != TlvType.DATA
                        ) {
                            LoggerUtils.log(
                                dataStore.internalLogger,
                                LogLevel.ERROR,
                                LogTeam.MAINTAINER,
                                DataStoreMessages.INVALID_TLV_TYPES,
                                null,
                                false,
                                56
                            )
                            null
                        } else {
                            // The version is read as a big-endian Int from the first packet's
                            // data, and the second packet's bytes are decoded as UTF-8 text.
                            val version = ByteBuffer.wrap(tlvPackets[0].data).int
                            val tlvDeviceId = tlvPackets[1].data.toString(Charsets.UTF_8)
                            // Text that is not a valid UUID becomes a null device id instead of an
                            // exception, so the callback then receives null.
                            val deviceId = try {
                                UUID.fromString(tlvDeviceId)
                            } catch (ignored: IllegalArgumentException) {
                                null
                            }
                            DeviceIdRecord(version, deviceId)
                        }

                        if (deviceIdData == null) {
                            future.invoke(null)
                            return
                        }
                        future.invoke(deviceIdData.deviceId as UUID?)
                    } else {
                        future.invoke(null)
                    }
                }
            }

            // Passes the name and the completion callback to the cache's source and sends any
            // Exception to the cache's error handler. complete runs in finally, so it is called
            // even after a failure or an Error.
            13 -> {
                run {
                    val name = secondary as String
                    val onComplete = tertiary as CompletionCallback
                    val p = primary as Cache
                    try {
                        (p.source as com.launchdarkly.sdk.android.m_2).f(name, onComplete)
                    } catch (e: Exception) {
                        p.handleError(e)
                    } finally {
                        onComplete.complete()
                    }
                }
            }

            14 -> {
                val oldState = tertiary as ApplicationService
                ApplicationService.a(primary as ApplicationService, secondary as Runnable, oldState)
            }

            // Sends the last recorded NDK crash to one target, marks that target as reported, and
            // clears the cached crash data once both targets have been marked.
            15 -> {
                val p = primary as NdkCrashHandler
                val sdkCore = secondary as SdkCore
                val target = tertiary as ReportTarget
                val crashEvent = p.lastCrashLog
                if (crashEvent != null) {
                    val lastViewEvent = p.lastViewEvent
                    val userInfo = p.lastUserInfo
                    val networkInfo = p.lastNetworkInfo
                    val signalName = crashEvent.signalName
                    // Locale.US keeps the formatted message independent of the device's default
                    // locale.
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", signalName)
                    // Ordinal 0 reports to RUM, ordinal 1 to logs
                    when (target.ordinal) {
                        // The logs target attaches session, application and view ids only when all
                        // three could be read from the last view event. Otherwise only the stack
                        // and the source type are sent.
                        1 -> {
                            val attributes = if (lastViewEvent != null) {
                                val (applicationId, sessionId, viewId) = try {
                                    // Reading the context may throw. Any Exception is logged as a
                                    // warning and handled as if no ids were present.
                                    val contextInfo = CallbackHandler(lastViewEvent, 10)
                                    val application = contextInfo.invoke("application") as String?
                                    val session = contextInfo.invoke("session") as String?
                                    Triple(application, session, contextInfo.invoke("view") as String?)
                                } catch (e: Exception) {
                                    LoggerUtils.log(
                                        p.internalLogger,
                                        LogLevel.WARN,
                                        LogTeam.MAINTAINER,
                                        NdkMessages.CONTEXT_READ_FAILED,
                                        e,
                                        false,
                                        48
                                    )
                                    Triple(null, null, null)
                                }
                                if (applicationId != null && sessionId != null && viewId != null) {
                                    mapOf(
                                        "session_id" to sessionId,
                                        "application_id" to applicationId,
                                        "view.id" to viewId,
                                        "error.stack" to crashEvent.stacktrace,
                                        "error.source_type" to p.sourceType,
                                    )
                                } else {
                                    mapOf(
                                        "error.stack" to crashEvent.stacktrace,
                                        "error.source_type" to p.sourceType,
                                    )
                                }
                            } else {
                                mapOf(
                                    "error.stack" to crashEvent.stacktrace,
                                    "error.source_type" to p.sourceType,
                                )
                            }

                            val logsFeature = sdkCore.getFeature(
                                "logs"
                            )
                            // When no logs feature is registered, only an info message for the
                            // user is logged and nothing is sent. The logs target is still marked
                            // reported below.
                            if (logsFeature != null) {
                                logsFeature.sendEvent(
                                    mapOf(
                                        "loggerName" to "ndk_crash",
                                        "type" to "ndk_crash",
                                        "message" to message,
                                        "attributes" to attributes,
                                        "timestamp" to crashEvent.timestamp,
                                        "networkInfo" to networkInfo,
                                        "userInfo" to userInfo,
                                    )
                                )
                            } else {
                                LoggerUtils.log(
                                    p.internalLogger,
                                    LogLevel.INFO,
                                    LogTeam.USER,
                                    NdkMessages.LOGS_FEATURE_MISSING,
                                    null,
                                    false,
                                    56
                                )
                            }
                        }

                        0 -> {
                            // The RUM target sends nothing when there is no last view event, and
                            // the RUM target is marked reported below anyway.
                            if (lastViewEvent != null) {
                                val rumFeature = sdkCore.getFeature(
                                    "rum"
                                )
                                if (rumFeature != null) {
                                    rumFeature.sendEvent(
                                        mapOf(
                                            "type" to "ndk_crash",
                                            "sourceType" to p.sourceType,
                                            "timestamp" to crashEvent.timestamp,
                                            "timeSinceAppStartMs" to crashEvent.timeSinceAppStartMs,
                                            "signalName" to signalName,
                                            "stacktrace" to crashEvent.stacktrace,
                                            "message" to message,
                                            "lastViewEvent" to lastViewEvent,
                                        )
                                    )
                                } else {
                                    LoggerUtils.log(
                                        p.internalLogger,
                                        LogLevel.INFO,
                                        LogTeam.USER,
                                        NdkMessages.RUM_FEATURE_MISSING,
                                        null,
                                        false,
                                        56
                                    )
                                }
                            }
                        }
                    }
                }
                // The target is marked reported whether or not a crash was pending or actually
                // sent, so one run per target is enough to count it as done.
                when (target.ordinal) {
                    0 -> p.rumCrashReported = true
                    1 -> p.logsCrashReported = true
                }
                // We only need to keep this event in memory until it has been reported twice: once
                // to LOGS and once to RUM.
                if (p.rumCrashReported && p.logsCrashReported) {
                    // Until both flags are set, a later run for the other target still sees the
                    // same crash. After clearing, further runs find no crash and send nothing.
                    p.lastViewEvent = null
                    p.lastNetworkInfo = null
                    p.lastUserInfo = null
                    p.lastCrashLog = null
                }
            }

            else -> {
                // Any taskId not matched above ends the child view's transition on the parent, and
                // only then tells the effect's target callback that the effect has finished.
                val p = primary as ViewGroup
                val transition = tertiary as AnimationEffect
                p.endViewTransition(
                    secondary as View
                )

                (transition.info.target as EffectCallback).onEffectFinished(transition)
            }
        }
    }

    /**
     * Holds the size limit that each packet written in taskId 11 is checked against before the
     * write.
     */
    private companion object {
        // 10 MiB
        private const val TLV_MAX_BYTE_SIZE = 10485760
    }
}
