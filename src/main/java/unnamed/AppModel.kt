package unnamed

import android.app.Activity
import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp

/**
 * The 1.2.7 screens' view of the application, one per TodoApp: pro state (BillingManager.proPurchased),
 * settings, themes and the one TodoService over TodoApp.todoService.
 */
class AppModel private constructor(app: TodoApp) : ActivityComponent(app) {

    private val service = TodoService(app)

    val isAppPurchased: Boolean
        get() = todoApp!!.getBillingService().proPurchased

    fun todoService(): TodoService = service

    fun getSettings(): Settings = service.settings()

    fun buyLabelRes(): Int = R.string.buy

    /** The billing client never connects, so the purchase is reported as unavailable. */
    fun startPurchase(activity: Activity) {
        (activity as BaseActivity<*>).showError(activity.getString(R.string.purchaseUnavailable))
    }

    companion object {
        private var current: AppModel? = null

        fun of(app: TodoApp): AppModel {
            val model = current
            if (model != null && model.todoApp === app) return model
            return AppModel(app).also { current = it }
        }
    }
}
