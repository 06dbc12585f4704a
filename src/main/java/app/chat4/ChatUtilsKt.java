package app.chat4;

import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.account.ChannelTypeConfig;
import app.account.MySubscriptionsRouteKt;
import kotlin.jvm.functions.Function0;

/** Room's query helper for the work query callables. */
public final class ChatUtilsKt {
    private ChatUtilsKt() {
    }

    /**
     * Runs the query on the database; with maybeCopy, a cursor whose window may not hold all rows is
     * copied into memory first, so it can be read inside a transaction.
     */
    public static Cursor queryWithCopiedWindow(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /**
     * The my-subscriptions page (MySubscriptionsContent): back goes to navigateBack; a null view
     * model is the screen's own from the fragment's factory.
     */
    public static void ViewModelScreen(Function0 navigateBack, Modifier modifier, ChannelTypeConfig viewModel, Composer composer, int changed) {
        MySubscriptionsRouteKt.MySubscriptionsRoute(navigateBack, modifier, viewModel, composer, changed);
    }
}
