package com.valsanor.philo.billing

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.valsanor.philo.R
import org.apache.commons.lang3.time.FastDateFormat

object BillingUtilities {
    /**
     * The paywall's short date (a trial's first due date, a cancelled subscription's end). Formats a
     * Calendar as well as a Date, and is safe to share between threads.
     */
    val SHORT_DATE_FORMAT: FastDateFormat = FastDateFormat.getInstance("M/d/yy")

    /**
     * The winback headline: the date the subscription ended and the monthly price to come back,
     * both in bold.
     */
    fun getPrimaryText(context: Context, cancelledDate: String, monthlyPrice: String): Spanned =
        HtmlCompat.fromHtml(
            context.getString(R.string.billing_winback_primary_text, cancelledDate, monthlyPrice),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
}
