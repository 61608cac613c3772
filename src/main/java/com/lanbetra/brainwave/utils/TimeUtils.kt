/*
 * Date and time helpers built on SimpleDateFormat and Calendar, using the device's default locale
 * and time zone because none is passed. The string helpers format or parse "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss" text and work out day differences and weekdays. Other helpers shift
 * timestamps by months and days, and getGooglePurchaseTime moves a purchase's month and day onto
 * the current date. A countdown splitter writes zero-padded day, hour, minute, second and
 * centisecond text into TextViews, and a greeting helper picks a string by the current hour.
 */
package com.lanbetra.brainwave.utils

import android.widget.TextView
import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import kotlin.math.max

/**
 * Pattern fragments for SimpleDateFormat: HH is the 24-hour clock, and MM (month) must not be
 * confused with mm (minutes).
 */
const val DAY = "dd"

const val HOUR = "HH"

const val MINUTE = "mm"

const val SECOND = "ss"

const val MONTH = "MM"

const val YEAR = "yyyy"


fun getCurrentDate(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(getCurrentTime())
}

/** Today as yyyy-MM-dd: getCurrentDate() in property form. */
@get:JvmName("currentDate")
val currentDate: String get() = getCurrentDate()

fun getCurrentDate(times: Long): String {
    return SimpleDateFormat("yyyy-MM-dd").format(times)
}

/**
 * @param times 时间戳，单位毫秒
 * @param pattern 格式
 * @return 格式化字符串
 */
fun formatDate(times: Long, pattern: String): String {
    return SimpleDateFormat(pattern).format(times)
}

/**
 * Converts "yyyy-MM-dd HH:mm:ss" text into "yyyy.MM.dd" and drops the time of day; text that does
 * not match makes parse throw a ParseException, which is not caught here.
 */
fun formatDate(times: String): String {
    val as_dt = SimpleDateFormat("yyyy.MM.dd").format(
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
            times
        ).time
    )
    return as_dt
}

fun formatDateToLong(times: String): Long {
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(times)
    return date.time
}

fun getCurrentTime(): Long {
    return Date().time
}

fun getCurrentTimeSeconds(): Int = (System.currentTimeMillis() / 1000).toInt()

/**
 * Takes the current moment and replaces only the fields that are non-zero. month is Calendar's
 * zero-based month, and an out-of-range day rolls over into the next month because Calendar is
 * lenient by default.
 */
fun getCurrentTimeByMonthDay(month: Int, day: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    if (0 != day) calendar[Calendar.DATE] = day
    if (0 != month) calendar[Calendar.MONTH] = month
    return calendar.timeInMillis
}

/**
 * 当前时间加减
 * @countMonth 的加减
 * @countDay 天的加减
 */
fun getCurrentTimeAddMonth(payTime: Long, countMonth: Int, countDay: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = payTime
    if (0 != countMonth)
        calendar.add(Calendar.MONTH, countMonth)

    if (0 != countDay) {
        calendar.add(Calendar.DAY_OF_MONTH, countDay)
    }
    return calendar.timeInMillis

}

fun getWeek(time: String): Int {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val cal = Calendar.getInstance()
    // If the text cannot be parsed, cal keeps the current time, so the result is today's weekday;
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
    try {
        cal.time = simpleDateFormat.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    //获取星期
    return max(cal.get(Calendar.DAY_OF_WEEK), 0)
}

/**
 * 格式化字符串时间
 */
fun formatTime(milliseconds: Long): String {
    val timeStr: String = if (milliseconds > 0 && milliseconds < 24 * 60 * 60 * 1000) {
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val stringBuilder = StringBuilder()
        // A new StringBuilder is created on every call because Formatter appends to its buffer,
        // and a shared buffer would pile up earlier results.
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        if (hours > 0) {
            mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    } else {
        "00:00"
    }
    return timeStr
}

/**
 * 获取星期
 */
fun getWeekOfDate(): Int {
    val dt = Date()
    val cal = Calendar.getInstance()
    cal.time = dt
    val w = cal.get(Calendar.DAY_OF_WEEK)
    return max(w, 0)
}

fun getTimeDistance(beginDate: String): Int {
    var day = 0
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    try {
        // Formatting then re-parsing "now" cuts the time down to midnight, so both dates are
        // compared at the start of the day. Rounding absorbs the 23- or 25-hour days around
        // daylight-saving changes. The result is positive for a past beginDate, and a parse
        // failure leaves it at 0.
        val nowDay = sdf.parse(sdf.format(Date()))
        val d1 = sdf.parse(beginDate)
        val mss = nowDay.time - d1.time
        day = Math.round(mss / (1000.0 * 60 * 60 * 24)).toInt()
    } catch (e: ParseException) {
    }
    return day
}

/**
 * Copies the month and day of payTime onto the current date, keeping the current year and time of
 * day. countMonth 1 replaces only the day, while 12 and every other value replace both the month
 * and the day.
 */
fun getGooglePurchaseTime(payTime: Long, countMonth: Int): Long {
    var timeMill = 0L
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = payTime
    when (countMonth) {
        1 ->
            timeMill = getCurrentTimeByMonthDay(0, calendar[Calendar.DAY_OF_MONTH])

        12 ->
            timeMill = getCurrentTimeByMonthDay(
                calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )

        else -> timeMill = getCurrentTimeByMonthDay(
            calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
    }

    return timeMill
}

fun liveDescCountTime(
    ms: Long,
    tvDays: TextView? = null,
    tvHour: TextView,
    tvMinutes: TextView,
    tvSeconds: TextView,
    tvMs: TextView
) {
    var days: String
    var hour: String
    var minutes: String
    var seconds: String
    // Splits ms by repeated division. Example: 90,061,230 ms gives centiseconds 23 (9,006,123 %
    // 100), seconds 1, minutes 1, hours 1 (25 % 24) and days 1, so the views show "01", "01",
    // "01", "01", "23".
    var currentSecond = ms / 1000

    val msRemaining: Long = ms / 10 % 100

    val secondRemaining: Long = (currentSecond % 60)

    currentSecond /= 60 // 除60是到分

    val minutesRemaining: Long = (currentSecond % 60) // 余数就是剩下的分

    currentSecond /= 60 // 除60是到小时

    val hourRemaining: Long = (currentSecond % 24) // 对24求余，剩下的就是小时

    currentSecond /= 24 // 除24就是天

    // Each field pads to two digits; days above 99 print in full, and zero or negative values,
    // which come from negative ms, print as "00".
    if (currentSecond > 0) {
        days = currentSecond.toString()
        days = if (currentSecond > 9) {
            "$days"
        } else if (currentSecond > 0) {
            "0$days"
        } else {
            "00"
        }
    } else {
        days = "00"
    }

    hour = hourRemaining.toString()
    if (hourRemaining > 0) {
        hour = if (hourRemaining > 9) {
            "$hour"
        } else if (hourRemaining > 0) {
            "0$hour"
        } else {
            "00"
        }
    } else {
        hour = "00"
    }

    minutes = minutesRemaining.toString()
    minutes = if (minutesRemaining > 9) {
        "$minutes"
    } else if (minutesRemaining > 0) {
        "0$minutes"
    } else {
        "00"
    }

    seconds = secondRemaining.toString()
    seconds = if (secondRemaining > 9) {
        "$seconds"
    } else if (secondRemaining > 0) {
        "0$seconds"
    } else {
        "00"
    }
    // tvDays is optional, so countdowns without a days field pass null and the days text is
    // skipped.
    tvDays?.let {
        it.text = days
    }
    tvHour.let { it.text = hour }
    tvMinutes.let { it.text = minutes }
    tvSeconds.let { it.text = seconds }
    tvMs.let {
        it.text =
            if (msRemaining > 9) {
                "$msRemaining"
            } else if (msRemaining > 0) {
                "0$msRemaining"
            } else {
                "00"
            }
    }
}

fun getWelcomesByTime(): String {
    val now = Date()
    // Date.hours is the local hour from 0 to 23. Hour 12 matches both of the first two ranges, and
    // the first branch wins, so it counts as morning; hours 19 through 5 fall through to the
    // evening greeting.
    val hours = now.hours
    return when {
        6 <= hours && hours < 13 -> {
            AppContext.getString(R.string.common_good_morning)
        }
        12 <= hours && hours < 19 -> {
            AppContext.getString(R.string.common_good_afternoon)
        }
        else -> {
            AppContext.getString(R.string.common_good_evening)
        }
    }
}
