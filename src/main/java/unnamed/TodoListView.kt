/*
 * Renders a store's state as a vertical stack. bind subscribes a render function that clears all
 * rows and inflates one row per selected element, calling onRenderChild to fill each, and it draws
 * once straight away. The item layout and the renderer have to be set before bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

/**
 * A column with one row per element that the selector picks from the store's state. The rows are
 * built again after every dispatch while the view is attached.
 */
class TodoListView(context: Context) : LinearLayout(context) {
    private var itemLayout = 0
    private var onRenderChild: (Any?, View) -> Unit = { _, _ -> }
    /**
     * The call returned by subscribe. It is cleared on detach so the store stops holding this
     * view.
     */
    private var unsubscribe: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setItemLayout(layout: Int) {
        itemLayout = layout
    }

    fun setOnRenderChild(render: (Any?, View) -> Unit) {
        onRenderChild = render
    }

    fun bind(store: Store<*>, selector: (Any?) -> List<*>) {
        val render = { state: Any? ->
            removeAllViews()
            for (element in selector(state)) {
                val view = LayoutInflater.from(context).inflate(itemLayout, this, false)
                onRenderChild(element, view)
                addView(view)
            }
        }
        unsubscribe = store.subscribe(render)
        // Initial draw, because the subscription alone only fires on the next dispatch.
        render(store.state)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach no more redraws happen until bind is called again.
        unsubscribe?.invoke()
        unsubscribe = null
    }
}
