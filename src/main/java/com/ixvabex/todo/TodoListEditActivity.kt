package com.ixvabex.todo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.collections.immutable.immutableListOf
import unnamed.AppState
import unnamed.Store
import unnamed.TodoList
import unnamed.Transfer
import unnamed.deleteList
import unnamed.now
import unnamed.saveList
import unnamed.setStatusBarColor
import unnamed.setupActionBar
import java.util.Date

class TodoListEditActivity : AppCompatActivity() {

    private lateinit var store: Store<AppState>
    /**
     * Null means create mode; the value is kept when a later take yields null.
     */
    private var editedList: TodoList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todo_list_edit)
        findViewById<View>(R.id.passwordSaveLayout).visibility = View.GONE
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))

        store = (application as Application).store

        setupActionBar(this)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.light_close)

        findViewById<Button>(R.id.deleteButton).setOnClickListener {
            // Only reachable for an existing list, because onResume hides this button when
            // editedList is null.
            val todoList = editedList!!
            store.dispatch(deleteList(todoList.id))
            this.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_entry_editor, menu)
        // The menu's delete action stays hidden; the delete button covers it.
        menu.findItem(R.id.actionDelete).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        editedList = Transfer.take<TodoList>("todoList") ?: editedList
        val editedList = editedList
        if (editedList != null) {
            findViewById<EditText>(R.id.nameEditor).setText(editedList.name, TextView.BufferType.EDITABLE)
            supportActionBar?.title = getString(R.string.editList)
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        } else {
            findViewById<Button>(R.id.deleteButton).visibility = View.GONE
            supportActionBar?.title = getString(R.string.createNewList)
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.actionSave -> {
                // Save dispatches first and then leaves; home leaves without dispatching, so edits
                // are discarded.
                store.dispatch(saveList(buildTodoList()))
                onBackPressed()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * New lists get the current time in milliseconds as id, position -1, fresh creation and
     * modified dates, epoch zero as archive date and an empty item list. An existing list keeps
     * all of these, including its previous modifiedDate, so only its name changes.
     */
    private fun buildTodoList(): TodoList {
        return TodoList(
                id = editedList?.id ?: System.currentTimeMillis(),
                name = findViewById<EditText>(R.id.nameEditor).text.toString(),
                position = editedList?.position ?: -1,
                createdDate = editedList?.createdDate ?: Date(),
                archivedDate = editedList?.archivedDate ?: Date(0),
                modifiedDate = editedList?.modifiedDate ?: now(),
                items = editedList?.items ?: immutableListOf()
        )
    }
}
