/*
 * Backs a list of theme keys with the platform's one-line row layout, then replaces each row's
 * text with the theme's display name from AppModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixvabex.todo.TodoApp

/** One row per theme key, in the given order, showing the theme's name. */
class ThemeListAdapter(context: Context, themes: Array<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, themes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter inflates or reuses the row and sets the key as its text;
        // simple_list_item_1 is a TextView, which makes the cast hold.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = AppModel.of(context.applicationContext as TodoApp).displayName(getItem(position)!!)
        return view
    }
}
