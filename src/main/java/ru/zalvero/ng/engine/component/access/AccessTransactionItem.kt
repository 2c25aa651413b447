/*
 * Wraps one access transaction as a list item that inflates the access-transaction row layout. The
 * row's date text comes from the transaction timestamp, converted to a zoned date-time and
 * formatted with a pattern taken from a string resource.
 */
package ru.zalvero.ng.engine.component.access

import com.ixretec.R
import com.ixretec.databinding.ItemAccessTransactionBinding
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.util.appContext
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.util.kotlin.toZonedDateTime

class AccessTransactionItem(val transaction: AccessTransaction) : SimpleItem<ItemAccessTransactionBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_access_transaction

    /**
     * The formatting runs once, on first read, and the result is then reused for the life of this
     * item.
     */
    val date: String by lazy { FORMATTER.format(transaction.timestamp.toZonedDateTime()) }

    companion object {
        /**
         * This is built when the companion object is first loaded, so the app context must already
         * be available by then.
         */
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern(appContext().getString(R.string.item_access_transaction_date_format))
    }
}
