package com.valsanor.core.util

import android.text.Editable
import android.util.Patterns
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object StringUtil {
    /**
     * Formats a duration as hours and minutes: 5_400_000 ms gives "1h 30m", 1_500_000 gives "25m".
     * A null duration gives an empty string.
     */
    @JvmStatic
    fun formatMSecDurationToHM(durationMs: Long?): String {
        if (durationMs == null) return ""
        val hours = TimeUnit.MILLISECONDS.toHours(durationMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
        return if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
    }

    /** A time of day on the 12-hour clock, 13:05 as "1:05 PM"; a null time gives an empty string. */
    @JvmStatic
    fun formatDateTo12HrTime(timeMs: Long?): String =
        if (timeMs == null) "" else SimpleDateFormat("h:mm a", Locale.US).format(Date(timeMs))

    /** Whether [input] is made of digits and spaces only, as a phone number being typed ("555 01"). */
    @JvmStatic
    fun isDigitsAndSpacesOnly(input: String): Boolean =
        input.isNotEmpty() && input.all { it in '0'..'9' || it == ' ' }

    /**
     * Whether [number] is a phone number: ten digits, with spaces, dashes and brackets allowed
     * between them ("555 010-0100", "(555) 0100100").
     */
    @JvmStatic
    fun isValidPhoneNumber(number: String): Boolean =
        number.all { it in '0'..'9' || it in " -()" } && number.count { it in '0'..'9' } == 10

    /** Whether [email] (trimmed) has the form of an email address; null or blank is not one. */
    @JvmStatic
    fun validateEmailString(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** [raw] as a new Editable, as an input field holds its text. */
    @JvmStatic
    fun stringToEditable(raw: String): Editable = Editable.Factory.getInstance().newEditable(raw)

    /**
     * Formats an amount of dollars as a price: 9.99 gives "$9.99", a whole amount has no cents
     * (0.0 gives "$0", 25.0 gives "$25").
     */
    @JvmStatic
    fun toCurrency(amount: Double): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        if (amount % 1.0 == 0.0) format.maximumFractionDigits = 0
        return format.format(amount)
    }
}

/** A ten-digit phone number with dashes, "5550100100" as "555-010-0100"; any other text as it is. */
fun String.toDashDelimitedPhoneNumber(): String =
    if (length == 10 && all { it in '0'..'9' }) "${substring(0, 3)}-${substring(3, 6)}-${substring(6)}" else this
