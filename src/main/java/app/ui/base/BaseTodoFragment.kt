package app.ui.base

import androidx.fragment.app.p_2
import app.billing.BillingManager
import app.layout.Toolbar
import app.settings.ComponentFactory
import com.google.android.gms.internal.ads.Hj
import app.todo.TodoService
import com.ixvabex.todo.MainActivity
import com.ixvabex.todo.TodoApp

abstract class BaseTodoFragment(
    layoutRes: Int
) : p_2() {

    /**
     * Copies the subclass's layout id into the inherited T at construction.
     */
    init {
        T = layoutRes
    }

    fun getTodoService(): TodoService {
        return (requireContext().applicationContext as TodoApp).todoService
    }

    fun getWorker(): Hj {
        return (requireContext().applicationContext as TodoApp).sessionTracker
    }

    fun getAppComponent(): BillingManager {
        return (requireContext().applicationContext as TodoApp).getBillingService()
    }

    fun getTopicsRepository(): ComponentFactory {
        return (requireContext().applicationContext as TodoApp).getThemeManager()
    }

    fun getToolbar(): Toolbar {
        return (B() as MainActivity).getToolbar()
    }
}
