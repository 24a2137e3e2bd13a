package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ixvabex.todo.R
import com.ixvabex.todo.activities.TodoEditActivity
import com.ixvabex.todo.activities.main.MainActivity
import com.woxthebox.draglistview.DragItemAdapter
import theme.ThemeUtils

/**
 * Rows of the main screen: text (coloured by importance), a done box that toggles the task, and a
 * tap that opens the task in the editor.
 */
class TodoItemAdapter(items: ArrayList<TodoItem>, private val activity: MainActivity, private val layoutId: Int,
                      private val grabHandleId: Int, private val dragOnLongPress: Boolean) :
        DragItemAdapter<TodoItem, TodoItemAdapter.ViewHolder>() {

    init {
        // Hands the list to the drag library, which the methods below read back as mItemList.
        itemList = items
    }

    /**
     * Stable ids let the drag library follow a row while it is being moved.
     */
    override fun getUniqueItemId(position: Int): Long = mItemList[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mItemList[position]
        // Kept on the holder so that a click opens the item bound most recently.
        holder.item = item
        holder.text.text = item.title
        // Importance 1 to 3 picks a theme colour attribute; 0 or any other value uses the primary
        // text colour.
        holder.text.setTextColor(ThemeUtils.resolveColor(activity, when (item.status) {
            1 -> R.attr.themeColorLow
            2 -> R.attr.themeColorHigh
            3 -> R.attr.themeColorVeryHigh
            else -> android.R.attr.textColorPrimary
        }))
        holder.done.isChecked = item.isDone()
        // The listener is set at every bind, so a reused holder acts on the item it currently
        // shows.
        holder.done.setOnClickListener { activity.todoService.toggleDone(item.id) }
    }

    inner class ViewHolder(view: View) : DragItemAdapter.ViewHolder(view, grabHandleId, dragOnLongPress) {
        val text: TextView = view.findViewById<View>(R.id.todoText) as TextView
        val done: CheckBox = view.findViewById<View>(R.id.todoCheckBox) as CheckBox
        var item: TodoItem? = null

        override fun onItemClicked(view: View) {
            Transfer.put("todoItem", item)
            // The editor is this list's own screen: coming back does not ask for the password again.
            activity.passwordEntered = true
            activity.startActivity(Intent(activity, TodoEditActivity::class.java))
        }
    }
}
