/*
 * Shows one center through data binding and wires its buttons to switching centers, calling, an
 * open-hours sheet, a map and the website. init must run once, while the fragment has a view,
 * before any tap. bindCenter can then swap the center, and each click handler reads currentCenter
 * at tap time, so every action follows the latest bound center.
 */
package com.quarolor.facility.view.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.pelvivio.facility.databinding.FacilityCurrentCenterBinding
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.quarolor.facility.repo.MapHelper
import com.quarolor.facility.repo.model.CenterEntity

class CurrentCenterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
  private val binding = FacilityCurrentCenterBinding.inflate(LayoutInflater.from(context), this, true)
  private lateinit var currentCenter: CenterEntity
  private lateinit var mapHelper: MapHelper
  private lateinit var phoneCallHelper: PhoneCallHelper

  fun init(fragment: Fragment, center: CenterEntity, onCenterSelected: () -> Unit) {
    bindCenter(center)
    phoneCallHelper = PhoneCallHelper(context, fragment) {}
    // viewLifecycleOwner throws if the fragment has no view yet, so init must be called after the
    // view is created.
    mapHelper = MapHelper(fragment.viewLifecycleOwner)
    binding.setSwitchOnClicked {
      onCenterSelected()
    }
    binding.setPhoneOnClicked {
      phoneCallHelper.callPhones(currentCenter.phoneNumbers())
    }
    binding.setClockOnClicked {
      // A tap does nothing when the center has no hours, and the map and website handlers below
      // skip null values the same way.
      currentCenter.openHours?.let {
        OpenHoursBottomSheetFragment.newInstance(it)
          .show(fragment.parentFragmentManager, "CENTER_LIST_OPEN_HOURS")
      }
    }
    binding.setMapOnClicked {
      currentCenter.directionInfo()?.let {
        mapHelper.openMap(it, context, binding.centerDirection)
      }
    }
    binding.setWebOnClicked {
      currentCenter.webSite?.let {
        OpenUrlHelper.openUrl(it, context)
      }
    }
  }

  fun bindCenter(center: CenterEntity) {
    currentCenter = center
    binding.data = center
  }
}
