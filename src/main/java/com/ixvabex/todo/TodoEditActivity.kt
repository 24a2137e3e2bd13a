package com.ixvabex.todo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import unnamed.AppState
import unnamed.Store
import unnamed.TodoItem
import unnamed.Transfer
import unnamed.deleteTodo
import unnamed.format
import unnamed.saveTodo
import unnamed.setStatusBarColor
import unnamed.setupActionBar
import java.util.Calendar
import java.util.Date

class TodoEditActivity : AppCompatActivity() {

    private lateinit var store: Store<AppState>
    /**
     * The item being edited, null in create mode; it is kept across resumes because a later take
     * that yields null falls back to it.
     */
    private var todoItem: TodoItem? = null
    /**
     * Epoch zero serves as the no-due-date marker, checked by updateDueDate and by the picker.
     */
    private var dueDate = Date(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todo_edit)
        findViewById<View>(R.id.statusSaveLayout).visibility = View.GONE

        store = (application as Application).store

        setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        setupActionBar(this)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.light_close)

        findViewById<TextView>(R.id.dueDateEditor).setOnClickListener {
            // Without a due date the picker starts at today
            val date = if (dueDate.time == 0.toLong()) Date() else dueDate
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // Calendar.set here changes only year, month and day; hour and minute stay at the
                // current time.
                newDate.set(year, month, dayOfMonth)
                updateDueDate(newDate.time)
            }, date.year + 1900, date.month, date.date).show()
        }
        findViewById<ImageView>(R.id.clearDueDateButton).setOnClickListener {
            updateDueDate(Date(0))
        }
        findViewById<Button>(R.id.deleteButton).setOnClickListener {
            // The delete button is hidden in create mode, so a click only comes with a non-null
            // item.
            val todoItem = this.todoItem!!
            store.dispatch(deleteTodo(todoItem.id))
            onBackPressed()
        }
    }

    /**
     * The single place that keeps dueDate and its views in step: time 0 hides the clear button and
     * shows the add prompt, and any other date shows the formatted date and the clear button.
     */
    private fun updateDueDate(newDate: Date) {
        dueDate = newDate
        if (dueDate.time == 0.toLong()) {
            findViewById<ImageView>(R.id.clearDueDateButton).visibility = View.GONE
            findViewById<TextView>(R.id.dueDateEditor).text = getText(R.string.addDueDate)
        } else {
            findViewById<ImageView>(R.id.clearDueDateButton).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dueDateEditor).text = format(dueDate)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_entry_editor, menu)
        menu.findItem(R.id.actionDelete).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on create, so a non-null take replaces the current item
        // while a null one keeps it.
        todoItem = Transfer.take<TodoItem>("todoItem") ?: todoItem
        val todoItem = todoItem
        if (todoItem != null) {
            updateDueDate(todoItem.dueDate)
            findViewById<EditText>(R.id.notesEditor).setText(todoItem.notes, TextView.BufferType.EDITABLE)
            findViewById<EditText>(R.id.textEditor).setText(todoItem.title, TextView.BufferType.EDITABLE)
            supportActionBar?.title = getString(R.string.editTodo)
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        } else {
            updateDueDate(Date(0))
            findViewById<Button>(R.id.deleteButton).visibility = View.GONE
            supportActionBar?.title = getString(R.string.createNewTodo)
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.actionSave -> {
                store.dispatch(saveTodo(buildTodoItem()))
                onBackPressed()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * New items get the current time in milliseconds as id, the store's current list, position -1
     * and a fresh creation date. Existing items keep those and their reminder date, while title,
     * notes and due date always come from the editors.
     */
    private fun buildTodoItem(): TodoItem {
        return TodoItem(
                id = todoItem?.id ?: System.currentTimeMillis(),
                listId = todoItem?.listId ?: store.state.currentListId,
                position = todoItem?.position ?: -1,
                title = findViewById<EditText>(R.id.textEditor).text.toString(),
                notes = findViewById<EditText>(R.id.notesEditor).text.toString(),
                createdDate = todoItem?.createdDate ?: Date(),
                reminderDate = todoItem?.reminderDate ?: Date(0),
                dueDate = dueDate
        )
    }
}
