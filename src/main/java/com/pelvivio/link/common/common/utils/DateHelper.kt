/*
 * Converts between epoch-millisecond timestamps and formatted date strings in a named time zone,
 * and counts calendar days between two instants. Output formatting uses the current localized
 * locale through dateFormatter, while format uses the device default locale.
 * dateStringToDateString parses and then reformats in the same zone.
 */
package com.pelvivio.link.common.common.utils

import com.pelvivio.link.common.common.localization.LocalizationManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    fun orgDateStringFromTimestamp(timezone: String?, timestamp: Long?, format: String): String {
        // A missing timestamp or zone yields an empty string rather than an exception.
        if (timestamp == null || timezone == null) return ""
        val date = dateFromTimestamp(timestamp)
        return orgDateStringFromDate(timezone, date, format)
    }

    private fun dateFromTimestamp(timestamp: Long): Date {
        return Date(timestamp)
    }

    private fun orgDateStringFromDate(timezone: String, date: Date, format: String): String {
        // A new formatter is built on each call, so no instance is shared between threads.
        val formatter = dateFormatter(format)
        formatter.timeZone = timeZone(timezone)
        return formatter.format(date)
    }

    fun format(date: Date?, format: String?): String {
        return if (date == null) "" else SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    private fun dateFormatter(format: String): SimpleDateFormat {
        return SimpleDateFormat(format, LocalizationManager.currentLocale())
    }

    fun dateToTimestamp(timezone: String, date: String, format: String): Long {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = timeZone(timezone)
        // parse throws ParseException when the text does not match the format.
        return sdf.parse(date).time
    }

    private fun timeZone(timezone: String): TimeZone {
        // An unrecognised zone ID falls back to GMT rather than failing.
        return TimeZone.getTimeZone(timezone)
    }

    fun dateStringToDateString(timezone: String, srcDate: String, srcFormat: String, destFormat: String): String {
        val timestamp = dateToTimestamp(timezone, srcDate, srcFormat)
        return orgDateStringFromTimestamp(timezone, timestamp, destFormat)
    }

    /**
     * Example: 23:00 on day one and 01:00 two days later truncate to midnights 48 hours apart,
     * giving 2. A negative count results when end is before start.
     */
    fun crossDays(timezone: String, start: Long, end: Long): Long {
        val dateStart = dateStart(timezone, start)
        val dateEnd = dateStart(timezone, end)
        // Rounded: a midnight-to-midnight span is 23 or 25 hours across a daylight-saving change.
        return Math.round((dateEnd.time - dateStart.time) / TimeUnit.DAYS.toMillis(1).toDouble())
    }

    /**
     * Truncates the instant to midnight in the given zone, using a fresh Calendar on each call.
     */
    private fun dateStart(timezone: String, timestamp: Long): Date {
        val calendar = Calendar.getInstance(timeZone(timezone))
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
