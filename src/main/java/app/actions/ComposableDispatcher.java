/*
 * Captures four arguments and two ints for one composable call. When invoked with a Composer and
 * an Integer, it switches on kind and calls the matching composable again, casting each slot back
 * to its type. Most cases OR 1 into changedFlags, pass the result through e0.w_2.G and add
 * otherFlags as a trailing argument, but kinds 5 and 6 swap the roles of the two ints. The
 * constructors place arguments into slots in their own orders, and each case reads the slots in
 * the order that matches its constructor.
 */
package app.actions;

import app.account.AnnouncementNotificationScreenState;
import app.account.GroupsNotificationScreenState;
import app.account.MessageNotificationScreenState;
import app.account.UiHelpers;
import app.chat.conscrypt.ChatComposeUtils;
import app.chat.events.UserMetadataState;
import app.chat.organization.ComponentDialogs;
import app.chat.organization.InterpolatingCurve;
import app.chat.style.TextStyle;
import app.border.Arrangement;
import app.globalmessages.ui.GlobalMessageState;
import app.image.scale.ContentScale;
import app.shared.utils.ComposerMenuStyle;
import app.timestamp.TimestampFormat;
import app.ui.lambda.ComposableLambda;
import app.ui.modifiers.Modifier2;
import app.ui.modifiers.ModifierCompanion;
import app.ui.scroll.ScrollState;
import androidx.compose.runtime.Composer;
import com.launchdarkly.sdk.android.G_2;
import forms.FormScreensKt;
import image.loader.ImageRequest;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable selected by kind with its captured arguments.
public final class ComposableDispatcher implements Function2 {
    /**
     * Values 0 to 11 have their own cases, and any other value, including a negative one, reaches
     * the default case, which calls LabeledTextBlock.
     */
    public final int kind;
    /**
     * The four slots are untyped, and each case casts them to the types its composable takes, so
     * wrong contents fail only when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For most kinds this int is ORed with 1 before being passed through e0.w_2.G. For kinds 5 and
     * 6 it is passed as a plain argument ahead of the Composer.
     */
    public final int changedFlags;
    /**
     * For most kinds this int is passed unchanged after the Composer and the derived value. For
     * kinds 5 and 6 it is the int that gets ORed with 1 instead.
     */
    public final int otherFlags;

    /**
     * Stores the Function0 a2 in arg1 and the Function1 a1 in arg2. Cases 2 and 4 read arg1 as a
     * Function0 and arg2 as a Function1, while cases 3 and 11 pass arg2 before arg1.
     */
    public ComposableDispatcher(Object a0, Function1 a1, Function0 a2, Modifier2 a3, int cf, int of, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a2;
        this.arg2 = a1;
        this.arg3 = a3;
        this.changedFlags = cf;
        this.otherFlags = of;
    }

    /**
     * Keeps each argument in its own slot. Unlike the kind 8 constructor, kind is taken from the
     * last parameter, after the two ints.
     */
    public ComposableDispatcher(Object a0, Object a1, Object a2, Object a3, int cf, int of, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.changedFlags = cf;
        this.otherFlags = of;
    }

    /**
     * Kind 8: subtitle goes to arg3 and onClick to arg2. Case 8 reads arg0, arg1, arg3 and arg2,
     * so MenuSection receives mod, section, subtitle and onClick in that order.
     */
    public ComposableDispatcher(Modifier2 mod, String section, String subtitle, Function1 onClick, int cf, int of) {
        this.kind = 8;
        this.arg0 = mod;
        this.arg1 = section;
        this.arg3 = subtitle;
        this.arg2 = onClick;
        this.changedFlags = cf;
        this.otherFlags = of;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is only cast and checked by getClass, which throws on null. The int
        // handed on always comes from the stored fields.
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                // A worked example: with changedFlags 4, the value 5 goes into e0.w_2.G, and a
                // changedFlags of 5 also stays 5.
                int cf = e0.w_2.G(this.changedFlags | 1);
                com.google.crypto.tink.shaded.protobuf.n0_2.h((Message) this.arg0, (User) this.arg1, (Function1) this.arg2, (Function1) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                com.bumptech.glide.c_2.k((Date) this.arg0, (Modifier2) this.arg1, (TextStyle) this.arg2, (TimestampFormat) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                ChatComposeUtils.ViewContent((AnnouncementNotificationScreenState) this.arg0, (Function0) this.arg1, (Function1) this.arg2, (ModifierCompanion) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                // Case 3 passes arg2, the Function1, before arg1, the Function0, which is the
                // reverse of cases 2 and 4.
                ScreenStateHolder.scaffoldWithState((GroupsNotificationScreenState) this.arg0, (Function1) this.arg2, (Function0) this.arg1, (ModifierCompanion) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                UiHelpers.ViewModelContent((MessageNotificationScreenState) this.arg0, (Function0) this.arg1, (Function1) this.arg2, (ModifierCompanion) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                // Kinds 5 and 6 reverse the two ints: otherFlags is ORed with 1 here, and
                // changedFlags is passed as a plain argument before the Composer.
                int cf = e0.w_2.G(this.otherFlags | 1);
                com.google.android.gms.internal.measurement.D1_2.T((Message) this.arg0, (User) this.arg1, (Modifier2) this.arg2, (Message) this.arg3, this.changedFlags, c, cf);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.otherFlags | 1);
                G_2.w((List) this.arg0, (ScrollState) this.arg1, (Modifier2) this.arg2, (Arrangement) this.arg3, this.changedFlags, c, cf);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                // Case 7 reads arg1 as a String and arg2 as a Function1, so its slots must be
                // filled with those types in that order.
                ScreenStateHolder.channelScreenContent((GlobalMessageState) this.arg0, (String) this.arg1, (Function1) this.arg2, (Modifier2) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                // Reading arg3 before arg2 undoes the swap made by the kind 8 constructor.
                ComposerMenuStyle.MenuSection((Modifier2) this.arg0, (String) this.arg1, (String) this.arg3, (Function1) this.arg2, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                ComponentDialogs.ImageFromRequest((ImageRequest) this.arg0, (Modifier2) this.arg1, (ContentScale) this.arg2, (ComposableLambda) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                ComponentDialogs.ImageFromString((String) this.arg0, (Modifier2) this.arg1, (ContentScale) this.arg2, (ComposableLambda) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                // Like case 3, this case passes arg2 before arg1, so the Function1 comes before
                // the Function0.
                InterpolatingCurve.MetadataContent((UserMetadataState) this.arg0, (Function1) this.arg2, (Function0) this.arg1, (Modifier2) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
            // This case handles every kind other than 0 to 11 and casts the first three slots to
            // String.
            default: {
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                int cf = e0.w_2.G(this.changedFlags | 1);
                FormScreensKt.LabeledTextBlock((String) this.arg0, (String) this.arg1, (String) this.arg2, (Modifier2) this.arg3, c, cf, this.otherFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
