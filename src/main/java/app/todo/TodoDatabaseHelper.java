package app.todo;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import com.ixvabex.todo.TodoApp;

public final class TodoDatabaseHelper extends SQLiteOpenHelper {
    public final String createListsSql;

    public final String createItemsSql;

    public TodoDatabaseHelper(TodoApp todoApp) {
        // Raising this version number needs a matching step in onUpgrade and the new column in the
        // CREATE statements, since new installs skip onUpgrade.
        super(todoApp, "default_todo.db", (SQLiteDatabase.CursorFactory) null, 3);
        this.createListsSql = "CREATE TABLE todo_lists (\n               todoListId INTEGER PRIMARY KEY,\n               name TEXT,\n               idx INTEGER,\n               createDate INTEGER,\n               dueDate INTEGER,\n               remindDate INTEGER,\n               password TEXT)";
        this.createItemsSql = "CREATE TABLE todo_items (\n               todoItemId INTEGER PRIMARY KEY,\n               todoListId INTEGER,\n               idx INTEGER,\n               text TEXT,\n               notes TEXT,\n               createDate INTEGER,\n               completeDate INTEGER,\n               dueDate INTEGER,\n               remindDate INTEGER,\n               importance INTEGER)";
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL(this.createListsSql);
        db.execSQL(this.createItemsSql);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // With oldVersion above newVersion both checks in onUpgrade fail, so a downgrade changes
        // nothing instead of taking the default SQLiteOpenHelper path, which throws.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Steps run in order and both can apply: from version 1 both ALTERs run, from 2 only the
        // importance column is added, and from 3 nothing runs.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE todo_lists ADD COLUMN password TEXT");
        }
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE todo_items ADD COLUMN importance INTEGER");
        }
    }
}
