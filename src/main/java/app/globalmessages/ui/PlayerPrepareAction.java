/*
 * Runs one suspending step that hands mediaSource to the player through m and then calls K on it,
 * finishing at once with Unit and never suspending. create copies both captured fields into a new
 * instance bound to the given continuation, and invoke runs that copy straight through
 * invokeSuspend.
 */
package app.globalmessages.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerPrepareAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public PlayerPrepareAction(ExoPlayer exoPlayer, androidx.media3.exoplayer.source.MediaSource mediaSource, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.mediaSource = mediaSource;
    }

    public final ExoPlayer player;

    public final androidx.media3.exoplayer.source.MediaSource mediaSource;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerPrepareAction(this.player, this.mediaSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerPrepareAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to UiHelpers.throwIfFailure before any player call. The player
        // must be both an F2.g_2 and an ExoPlayer, or the casts below throw ClassCastException, and m
        // always runs before K.
        UiHelpers.throwIfFailure(obj);
        this.player.setMediaSource(this.mediaSource);
        this.player.prepare();
        return Unit.INSTANCE;
    }
}
