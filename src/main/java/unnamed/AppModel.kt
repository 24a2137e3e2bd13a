package unnamed

import android.app.Activity
import com.google.android.gms.internal.ads.hc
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

    /**
     * Hands the purchase of the pro product to the app's billing client, as the buy screen's Buy
     * button does; a purchase comes back through BillingManager.onPurchasesUpdated. Only when the
     * client refuses or the launch fails is the purchase reported as unavailable.
     */
    fun startPurchase(activity: Activity) {
        val billing = todoApp!!.getBillingService()
        val launched = try {
            val params = hc(10, false).apply { g = O0.b_2(0).apply { f = true }; f_2 = arrayListOf(billing.productDetails) }.b()
            // A response code of 0 counts as a launched purchase flow. Any other code, or any
            // exception while building or launching, leaves launched false.
            billing.billingClient.b(activity, params).b == 0
        } catch (e: Throwable) {
            false
        }
        // The activity is cast to BaseActivity, so the message appears through its showError as a
        // long toast.
        if (!launched) (activity as BaseActivity<*>).showError(activity.getString(R.string.purchaseUnavailable))
    }

    companion object {
        /**
         * Holds only the most recently created model.
         */
        private var current: AppModel? = null

        fun of(app: TodoApp): AppModel {
            val model = current
            if (model != null && model.todoApp === app) return model
            return AppModel(app).also { current = it }
        }
    }
}
