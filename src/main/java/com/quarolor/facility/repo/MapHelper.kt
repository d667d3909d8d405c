package com.quarolor.facility.repo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.quarolor.facility.repo.model.MapData

/** Opens the directions to a center in a maps app, through a plain geo: intent. */
class MapHelper(private val lifecycleOwner: LifecycleOwner) {

    fun openMap(data: MapData, context: Context, anchor: View) {
        val label = Uri.encode(listOfNotNull(data.name, data.address).joinToString(", "))
        val uri = Uri.parse("geo:${data.latitude},${data.longitude}?q=${data.latitude},${data.longitude}($label)")
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
    }
}
