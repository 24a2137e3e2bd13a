package app.ui.settings

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.todo.TodoBackupData
import app.todo.TodoItem
import app.todo.TodoList
import com.google.gson.Gson
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Kind 0 writes the backup (every list and item as JSON) to the created document; kind 1 reads a
 * picked backup and stores each of its lists and items by id, in one transaction, then reloads.
 * A file that is no backup leaves the data as it was.
 */
class SettingsResultCallback(private val fragment: SettingsFragment, private val kind: Int) : ActivityResultCallback<Uri> {
    override fun onActivityResult(uri: Uri?) {
        // A null uri means the picker returned no document, so nothing is read or written.
        if (uri == null) {
            return
        }
        val todoService = fragment.getTodoService()
        val resolver = fragment.requireContext().contentResolver
        val gson = Gson()
        try {
            if (kind == 0) {
                val items = ArrayList<TodoItem>()
                for (list in todoService.lists) {
                    // Items are gathered from all lists in list order, because the backup stores
                    // them apart from their lists.
                    items.addAll(list.items)
                }
                // A null stream throws here and, like any other failure, is caught by the outer
                // catch without a message.
                val out = resolver.openOutputStream(uri)!!
                out.write(gson.toJson(TodoBackupData(items, todoService.lists)).toByteArray(StandardCharsets.UTF_8))
                out.close()
                return
            }
            val reader = InputStreamReader(resolver.openInputStream(uri), StandardCharsets.UTF_8)
            val data = gson.fromJson(reader, TodoBackupData::class.java)
            reader.close()
            val db = todoService.database
            // All backup rows commit at once, and an exception on any row makes the finally end
            // the transaction without committing it.
            db.beginTransaction()
            try {
                // The backup's lists are untyped: each element is read again as its class.
                for (list in data.todoLists) {
                    // A row whose id is already stored is replaced, and stored rows missing from
                    // the backup stay.
                    todoService.writeList(gson.fromJson(gson.toJsonTree(list), TodoList::class.java))
                }
                for (item in data.todoItems) {
                    todoService.writeItem(gson.fromJson(gson.toJsonTree(item), TodoItem::class.java))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // Reached only after a successful commit; load() replaces the in-memory lists and
            // rereads the saved list id.
            todoService.load()
        } catch (notABackup: Exception) {
        }
    }
}
