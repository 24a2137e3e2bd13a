package app.todo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import J3.r_2;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.nH;

/**
 * Closes the SQLiteDatabase held in database.e.
 */
public final class CloseDatabaseContinuation extends u3.i_2 implements Function2 {
    public final nH database;

    public CloseDatabaseContinuation(nH database, s3.d_2 continuation) {
        super(continuation);
        this.database = database;
    }

    @Override // u3.i_2
    public final s3.d_2 b(Object obj, s3.d_2 continuation) {
        return new CloseDatabaseContinuation(this.database, continuation);
    }

    @Override // u3.i_2
    public final Object d(Object obj) {
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase db = (SQLiteDatabase) this.database.e;
        // With no database set, nothing is closed, but the step still completes.
        if (db != null) {
            db.close();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs it at once.
        return ((CloseDatabaseContinuation) b((r_2) obj, (s3.d_2) obj2)).d(Unit.INSTANCE);
    }
}
