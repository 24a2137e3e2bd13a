/*
 * A RecyclerView item animator that keeps the default behaviour unchanged.
 */
package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator

class TodoItemAnimator : DefaultItemAnimator()
