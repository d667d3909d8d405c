/*
 * Lists the equipment free for one slot and lets the user select one and validate it. The week
 * calendar and the hour, duration and quantity pickers each change one field of the view model's
 * request. Each reposted request reloads the list through the view model. Observers then redraw
 * the rows, the message line and the validate button from the response. The first request is built
 * from the intent extras and the picker defaults, and only when the view model holds no request
 * yet.
 */
package com.quarolor.facility.view.equipment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource
import com.pelvivio.calendarcomponent.ui.ICalendarParent
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBinding
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.view.RowAdapter
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import java.time.LocalDate
import java.time.ZoneId

/**
 * Data binding calls this only when both attributes are set on the view.
 */
@BindingAdapter(value = [ "equipmentListReq", "timezone" ],
    requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    // While no request exists nothing is written, so the view keeps its earlier text.
    equipmentListReq.value?.let {
        // The text gives the day name, the month and day and the start time, all from startTime,
        // then the end time from endTime, all rendered in the given timezone.
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") +
                " ${DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,")}  ${DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a")} - ${DateHelper.orgDateStringFromTimestamp(timezone, it.endTime, "h:mm a")}"
    }

}

/**
 * Equipment slots of one type at a center: a day from the week strip, a start hour, a duration and
 * a quantity; the pieces free for that slot are listed, one is selected and validated.
 */
class EquipmentListActivity : BaseActivity(), DIAware, ICalendarParent {
    override val di by closestDI()

    private val viewModel: EquipmentListVM by viewModels { EquipmentListVM.EquipmentListVMFactory(di) }
    private lateinit var binding: FacilityActivityEquipmentListBinding
    /**
     * Slot times are built in this timezone from the view model rather than in the device zone, so
     * the hour picked means the same wall-clock hour there.
     */
    private val zone by lazy { ZoneId.of(viewModel.timezone) }
    private val calendar by lazy {
        // A date tapped in the week strip keeps the current hour pick and replaces only startTime;
        // duration and quantity stay as they were.
        AlkCalendarDataSource(LocalDate.now(zone), WEEKS) { viewModel.updateReq(startOf(it, binding.hourPicker.value), null, null) }
    }

    companion object {
        private const val EXTRA_CENTER_ID = "center_id"
        private const val EXTRA_TYPE_ID = "type_id"
        private const val WEEKS = 4
        /**
         * The duration picker holds an index into this array, and the value at that index is what
         * goes into the request.
         */
        private val DURATIONS = intArrayOf(30, 60, 90, 120)

        fun intent(context: Context, centerId: Long, typeId: Long): Intent =
            Intent(context, EquipmentListActivity::class.java).putExtra(EXTRA_CENTER_ID, centerId).putExtra(EXTRA_TYPE_ID, typeId)
    }

    override fun getDataSource() = calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityEquipmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.weekPager.initPager(supportFragmentManager, calendar)
        // Hours run from 6 to 21 and start at 9, which is also the hour used for the first
        // request.
        binding.hourPicker.apply { minValue = 6; maxValue = 21; value = 9 }
        binding.durationPicker.apply {
            minValue = 0
            maxValue = DURATIONS.size - 1
            // The labels show the durations while the picker value stays an index; the default
            // index 1 selects 60.
            displayedValues = DURATIONS.map { it.toString() }.toTypedArray()
            value = 1
        }
        binding.qtyPicker.apply { minValue = 1; maxValue = 10 }
        // A new hour is combined with the date currently selected in the calendar to rebuild
        // startTime.
        binding.hourPicker.setOnValueChangedListener { _, _, hour ->
            viewModel.updateReq(startOf(calendar.getCurrentSelectDate(), hour), null, null)
        }
        binding.durationPicker.setOnValueChangedListener { _, _, index -> viewModel.updateReq(null, DURATIONS[index], null) }
        binding.qtyPicker.setOnValueChangedListener { _, _, qty -> viewModel.updateReq(null, null, qty) }

        val adapter = RowAdapter<Equipment> { row, equipment ->
            row.name.text = equipment.name
            row.detail.text = getString(R.string.facility_available, equipment.available)
            // Rows redraw their highlight from the view model's selection on each bind.
            row.itemView.isActivated = viewModel.isSelected(equipment)
            row.itemView.setOnClickListener {
                viewModel.selectEquipment(equipment)
                binding.validateButton.isEnabled = true
                // A full rebind is needed so that the row selected before loses its highlight as
                // well.
                binding.slotList.adapter?.notifyDataSetChanged()
            }
        }
        binding.slotList.layoutManager = LinearLayoutManager(this)
        binding.slotList.adapter = adapter
        viewModel.contentLoading.observe(this) { binding.loading.isVisible = it }
        viewModel.equipmentListResp.observe(this) { resp ->
            val list = resp.records.orEmpty()
            viewModel.showContent(list.isNotEmpty())
            adapter.setDataList(list)
            // The selection outlives reloads, so the button is enabled only if the new list still
            // holds a slot with the same id, start and end.
            binding.validateButton.isEnabled = list.any(viewModel::isSelected)
            when {
                // Null records is shown as a failed load, while an empty list is shown as no data.
                resp.records == null -> binding.message.setText(R.string.facility_load_failed)
                list.isEmpty() -> binding.message.setText(R.string.facility_no_data)
                else -> binding.message.text = ""
            }
        }
        // Tapping the message reposts the current request, which loads the list again.
        binding.message.setOnClickListener { viewModel.initializeRequest() }
        binding.validateButton.setOnClickListener { viewModel.validateEquipment() }
        // The first value of the pair is not used here.
        viewModel.validate.observe(this) { (_, result) ->
            if (result is Result.Error) binding.message.errorText(result.throwable) else binding.message.setText(R.string.facility_slot_valid)
        }
        // The view model survives recreation, so only the first creation sends a request; a
        // missing extra gives id 0.
        if (viewModel.equipmentListReq.value == null) {
            viewModel.requestEquipmentList(EquipmentListReq(
                intent.getLongExtra(EXTRA_CENTER_ID, 0), intent.getLongExtra(EXTRA_TYPE_ID, 0),
                startOf(calendar.getCurrentSelectDate(), binding.hourPicker.value), DURATIONS[binding.durationPicker.value], binding.qtyPicker.value,
            ))
        }
    }

    /**
     * Turns a calendar day and an hour into epoch millis at the start of that hour in the zone;
     * for example, hour 9 in a zone at UTC+2 becomes 07:00 UTC.
     */
    private fun startOf(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(zone).toInstant().toEpochMilli()
}
