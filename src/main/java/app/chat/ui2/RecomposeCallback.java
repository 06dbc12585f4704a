/*
 * Holds two values, a Modifier2 and two int words. On invoke it makes one of ten composable calls
 * chosen by $r8$classId, casting f$0 and f$1 to the types that call expects. The casts run only at
 * invoke, so an id paired with values of other types throws ClassCastException then, not at
 * construction. Most cases return Ks.z_2.a, but ids 2 to 4 return whatever the
 * AccountSettingsScreenKt bridge returns.
 */
package app.chat.ui2;

import app.account.AccountSettingsState;
import app.account.AccountSettingsViewModel;
import app.chat.compose.ChatComposables;
import app.chat.events.UserMetadataState2;
import app.chat.organization.ChatSheetHelper;
import app.chat.organization.ComponentDialogs;
import app.chat.organization.ScreenUtilsKt;
import app.compose.ui.Modifier2;
import app.graphics.BitmapConfigs;
import app.notes.NotesComposables;
import app.oblevel.ChannelInfoViewModel;
import app.ui4.ChannelState;
import pbis.models.PbisNoteUI;
import school2.DocumentsViewModel;

import com.branelor.media.settings.ui.compose.AccountSettingsScreenKt;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;

public final /* synthetic */ class RecomposeCallback implements bt.p_2 {
    /**
     * Picks the target call. Any value outside 0 through 8 falls to the default case, which calls
     * ScreenUtilsKt.ContentLayout.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Modifier2 f$2;

    /**
     * The two overloads differ only in where the Modifier2 parameter sits. Both store the first
     * Object in f$0, the other Object in f$1 and the Modifier2 in f$2.
     */
    public /* synthetic */ RecomposeCallback(Object obj, Object obj2, Modifier2 modifier2, int changed, int defaultFlags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = modifier2;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * Fills the same fields as the other constructor, so a callback built either way behaves the
     * same for the same id and values.
     */
    public /* synthetic */ RecomposeCallback(Object obj, Modifier2 modifier2, Object obj2, int changed, int defaultFlags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$2 = modifier2;
        this.f$1 = obj2;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                Message message = (Message) this.f$0;
                ConnectionState connectionState = (ConnectionState) this.f$1;
                // The change word gets its low bit set before e0.w_2.G, the same step every
                // non-bridge case takes, and $$default is forwarded as stored.
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                ChatComposables.MessageStatusLabel(message, connectionState, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            case 1: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                Message message = (Message) this.f$0;
                bt.a_2 function0 = (bt.a_2) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                ChatComposables.MessageContainer(message, function0, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            // Ids 2 to 4 skip the bit step. They hand the raw $$changed and $$default, the e0.k_2
            // argument and the second argument unboxed from Integer to the bridge. A second
            // argument that is not an Integer throws ClassCastException.
            case 2:
                return AccountSettingsScreenKt.accountSettingsScreenBridge((bt.a_2) this.f$0, this.f$2, (AccountSettingsViewModel) this.f$1, this.$$changed, this.$$default, (e0.k_2) obj, ((Integer) obj2).intValue());
            case 3:
                // Here f$0 is the AccountSettingsState and f$1 the callback, the reverse of the
                // order id 2 uses.
                return AccountSettingsScreenKt.accountSettingsPageBridge((AccountSettingsState) this.f$0, (bt.a_2) this.f$1, this.f$2, this.$$changed, this.$$default, (e0.k_2) obj, ((Integer) obj2).intValue());
            case 4:
                // Both stored values must be Strings, and f$0 is passed first.
                return AccountSettingsScreenKt.contactItemBridge((String) this.f$0, (String) this.f$1, this.f$2, this.$$changed, this.$$default, (e0.k_2) obj, ((Integer) obj2).intValue());
            case 5: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                Comparable comparable = (Comparable) this.f$0;
                N0.k_2 imageOption = (N0.k_2) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                // Unlike ids 0, 1 and 6, the Modifier2 goes second here, before f$1, and ids 7 and
                // 8 do the same.
                ComponentDialogs.AsyncImageModel(comparable, modifier, imageOption, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            case 6: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                PbisNoteUI pbisNoteUI = (PbisNoteUI) this.f$0;
                bt.a_2 function0 = (bt.a_2) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                NotesComposables.showNoteCard(pbisNoteUI, function0, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            case 7: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                ChannelState channelState = (ChannelState) this.f$0;
                DocumentsViewModel documentsViewModel = (DocumentsViewModel) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                ChatSheetHelper.showSourceSheet(channelState, modifier, documentsViewModel, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            case 8: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                bt.a_2 function0 = (bt.a_2) this.f$0;
                ChannelInfoViewModel channelInfoViewModel = (ChannelInfoViewModel) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                BitmapConfigs.showChannelInfo(function0, modifier, channelInfoViewModel, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            // Every id above 8 lands here, so f$0 must be a UserMetadataState2 and f$1 a bt.l_2.
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                Modifier2 modifier = this.f$2;
                UserMetadataState2 userMetadataState2 = (UserMetadataState2) this.f$0;
                bt.l_2 function1 = (bt.l_2) this.f$1;
                int changedFlags = e0.w_2.G(this.$$changed | 1);
                int defaultFlags = this.$$default;
                ScreenUtilsKt.ContentLayout(userMetadataState2, function1, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
        }
    }
}
