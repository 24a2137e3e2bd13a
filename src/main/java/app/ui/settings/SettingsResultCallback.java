package app.ui.settings;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.todo.TodoBackupData;
import app.todo.TodoItem;
import app.todo.TodoList;

import com.google.android.gms.internal.ads.nH;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Kind 0 writes the backup (every list and item as JSON) to the created document; kind 1 reads a
 * picked backup and stores each of its lists and items by id, in one transaction, then reloads.
 * A file that is no backup leaves the data as it was.
 */
public final class SettingsResultCallback implements ActivityResultCallback<Uri> {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsResultCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        nH todoService = this.fragment.getTodoService();
        ContentResolver resolver = this.fragment.C().getContentResolver();
        Gson gson = new Gson();
        try {
            if (this.kind == 0) {
                ArrayList items = new ArrayList();
                for (TodoList list : todoService.d) {
                    items.addAll(list.items);
                }
                OutputStream out = resolver.openOutputStream(uri);
                out.write(gson.toJson(new TodoBackupData(items, todoService.d)).getBytes(StandardCharsets.UTF_8));
                out.close();
                return;
            }
            InputStreamReader in = new InputStreamReader(resolver.openInputStream(uri), StandardCharsets.UTF_8);
            TodoBackupData data = gson.fromJson(in, TodoBackupData.class);
            in.close();
            SQLiteDatabase db = todoService.e;
            db.beginTransaction();
            try {
                // The backup's lists are untyped: each element is read again as its class.
                for (Object list : data.todoLists) {
                    todoService.j(gson.fromJson(gson.toJsonTree(list), TodoList.class));
                }
                for (Object item : data.todoItems) {
                    todoService.i(gson.fromJson(gson.toJsonTree(item), TodoItem.class));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            todoService.f();
        } catch (Exception notABackup) {
        }
    }
}
