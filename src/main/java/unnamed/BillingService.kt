/*
 * Gathers under one object the resource ids the buy screen inflates and updates, so that screen
 * reads them through getResources instead of referring to R itself.
 */
package unnamed

import android.content.Intent
import com.ixvabex.todo.R

/** The buy screen's layout and ids, and the billing calls it makes. No discount code is offered. */
object BillingService {

    fun getResources(): BillingResources = BillingResources

    fun discountCode(): String = ""

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Layout and view ids for the buy, thanks and discount states, plus the string ids for the two
     * screen titles.
     */
    object BillingResources {
        fun layoutId(): Int = R.layout.activity_buy_app
        fun buyButtonId(): Int = R.id.buyButton
        fun buyViewId(): Int = R.id.buyView
        fun thanksViewId(): Int = R.id.thanksView
        fun discountViewId(): Int = R.id.discountView
        fun noDiscountViewId(): Int = R.id.noDiscountView
        fun discountValueId(): Int = R.id.discountValue
        fun buyButtonTextId(): Int = R.id.buyButtonText
        fun titleId(): Int = R.string.buyProVersion
        fun thanksTitleId(): Int = R.string.thanksForBuying
    }
}
