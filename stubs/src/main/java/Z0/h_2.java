// Stand-in for datatransport SQLiteEventStore (obfuscated name Z0.h_2): stores nothing.
package Z0;

import android.database.sqlite.SQLiteDatabase;

import S0.i_2;

import V0.c;

import java.util.ArrayList;

public final class h_2 {
    public a_2 h;

    public ArrayList d(SQLiteDatabase database, i_2 transportContext, int limit) {
        // Always empty here, whereas the SQLite store reads up to limit saved events for the
        // context.
        return new ArrayList();
    }

    public static String h(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) {
                ids.append(',');
            }
            ids.append(((b_2) event).a);
        }
        return ids.append(')').toString();
    }

    public SQLiteDatabase a() {
        return null;
    }

    public void f(long count, c reason, String key) {
    }
}
