package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvabex.todo.R
import com.ixvabex.todo.activities.TodoListActivity
import com.ixvabex.todo.activities.TodoListEditActivity
import com.woxthebox.draglistview.DragItemAdapter

/** Rows of the lists screen: a tap selects the list and goes back, the edit icon opens the list editor. */
class TodoListAdapter(lists: ArrayList<TodoList>, private val activity: TodoListActivity, private val layoutId: Int,
                      private val grabHandleId: Int, private val dragOnLongPress: Boolean) :
        DragItemAdapter<TodoList, TodoListAdapter.ViewHolder>() {

    init {
        itemList = lists
    }

    /**
     * List ids keep rows stable while they are dragged.
     */
    override fun getUniqueItemId(position: Int): Long = mItemList[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val list = mItemList[position]
        holder.list = list
        holder.name.text = list.name
        // Captures the list from this bind, so a reused row edits the list it shows now.
        holder.edit.setOnClickListener {
            Transfer.put("todoList", list)
            activity.startActivity(Intent(activity, TodoListEditActivity::class.java))
        }
    }

    inner class ViewHolder(view: View) : DragItemAdapter.ViewHolder(view, grabHandleId, dragOnLongPress) {
        val name: TextView = view.findViewById<View>(R.id.listName) as TextView
        /**
         * Throws when the inflated layout has no editButton.
         */
        val edit: View = view.findViewById<View>(R.id.editButton)!!
        var list: TodoList? = null

        override fun onItemClicked(view: View) {
            // Before the first bind nothing is selected, but the screen still closes.
            list?.let { activity.repository.selectTodoList(it.id) }
            activity.finish()
        }
    }
}
