package com.elterio.enyamusic.me.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.router.DensityUtil as DensityUtils
import com.elterio.enyamusic.common.model.NewMusicFilterModel
import com.elterio.enyamusic.common.view.NewMusicSelectFilterView

/**
 * The score filter panel of a list page, dropped down under the page's filter button: a tap on the
 * button opens it and a second tap closes it. A committed filter goes to [onFilter]; [onArrow] hears
 * whether the panel shows, to turn the button's arrow. The panel is built once, so the chosen
 * items stay.
 */
class FilterManager(
    private val activity: Activity,
    private val onFilter: (NewMusicFilterModel) -> Unit,
    private val onArrow: (Boolean) -> Unit,
) {
    private val popup by lazy {
        val filterView = NewMusicSelectFilterView(activity)
        val window = PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setOnDismissListener { onArrow(false) }
        }
        filterView.setOnClickShadowBg(object : NewMusicSelectFilterView.OnClickShadowBgListener {
            override fun onClickShadowBg() = window.dismiss()
        })
        filterView.setMINewMusicSelectFilterView(object : NewMusicSelectFilterView.INewMusicSelectFilterView {
            override fun onSelectFilter(model: NewMusicFilterModel) = onFilter(model)
        })
        window
    }

    fun show(anchor: View) {
        if (popup.isShowing) {
            popup.dismiss()
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // From under the button to the bottom of the screen.
        popup.height = DensityUtils.getScreenHeight(activity) - location[1] - anchor.height
        popup.showAsDropDown(anchor)
        onArrow(true)
    }
}
