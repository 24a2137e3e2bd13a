package app.todo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import J3.r_2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Closes the SQLiteDatabase held in the todo service.
 */
public final class CloseDatabaseContinuation extends u3.i_2 implements Function2 {
    public final TodoService todoService;

    public CloseDatabaseContinuation(TodoService todoService, s3.d_2 continuation) {
        super(continuation);
        this.todoService = todoService;
    }

    @Override // u3.i_2
    public final s3.d_2 b(Object obj, s3.d_2 continuation) {
        return new CloseDatabaseContinuation(this.todoService, continuation);
    }

    @Override // u3.i_2
    public final Object d(Object obj) {
        // A failed incoming result is rethrown here, so in that case the database is not closed.
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase db = this.todoService.database;
        // A null database field is skipped, so the step completes without error.
        if (db != null) {
            db.close();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseDatabaseContinuation) b((r_2) obj, (s3.d_2) obj2)).d(Unit.INSTANCE);
    }
}
