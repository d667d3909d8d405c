package com.pelvivio.calendarcomponent.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The seven days of one calendar week, Sunday first. */
class WeekData(private val firstDate: LocalDate) {
    fun firstDate(): LocalDate = firstDate

    fun getDateList(): ArrayList<LocalDate> = ArrayList((0L..6L).map { firstDate.plusDays(it) })
}

/** Told when the selected date jumps (from a month view) from [prev] to [current]. */
fun interface OnMonthChangeListener {
    fun onMonthChanged(prev: LocalDate, current: LocalDate)
}

/**
 * The weeks a week strip pages through, from the week of [start] on for [numOfWeeks] weeks, and
 * the selected date; [onSelect] hears each selection.
 */
class AlkCalendarDataSource(
    start: LocalDate,
    numOfWeeks: Int,
    private val onSelect: (LocalDate) -> Unit = {},
) {
    private val weekList: List<WeekData> = start.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).let { first ->
        (0 until numOfWeeks).map { WeekData(first.plusWeeks(it.toLong())) }
    }
    private var selectDate: LocalDate = start
    private var monthChangeListener: OnMonthChangeListener? = null

    fun getWeekList(): List<WeekData> = weekList

    fun getCurrentSelectDate(): LocalDate = selectDate

    fun setSelectDate(date: LocalDate) {
        selectDate = date
        onSelect(date)
    }

    fun setMonthChangeListener(listener: OnMonthChangeListener) {
        monthChangeListener = listener
    }
}
