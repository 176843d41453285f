/*
 * Holds three pages (sound console, EQ and musical effects) and binds them to a tab view and view
 * pager. The EQ page is the only one reached from outside: setEq passes data into it, and the save
 * buttons read its current values back.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.binding.ViewEs0DetailBinding
import com.elterio.enyamusic.device.model.ES0DetailData
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import java.util.ArrayList

class ES0DetailView: FrameLayout {
    private val viewBinding: ViewEs0DetailBinding
    private val views: MutableList<View>
    private var soundConsoleView: ES0SoundConsoleView? = null
    private var eqView: ES0EQView? = null
    private var musicalEffectsView: ES0MusicalEffectsView? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewEs0DetailBinding.inflate(LayoutInflater.from(context), this, true)
        views = ArrayList()
        initViews()
    }


    private fun initViews() {
        soundConsoleView = ES0SoundConsoleView(context)
        eqView = ES0EQView(context)
        musicalEffectsView = ES0MusicalEffectsView(context)
        // The order in which views are added sets the page and tab order, so EQ is the second
        // page.
        views.add(soundConsoleView!!)
        views.add(eqView!!)
        views.add(musicalEffectsView!!)
        // All three pages are created and added before binding, since the binder receives the
        // finished list.
        viewBinding.tabView.bindViewPager(viewBinding.viewPager, views)
    }

    /**
     * eqView is created in the constructor, so this call always reaches it.
     */
    fun setEq(eq: List<ES0DetailData.EQ>) = eqView?.setData(eq)

    /** The save button; [click] gets the EQs as they are set. */
    fun setOnSaveClick(click: (List<ES0DetailData.EQ>) -> Unit) {
        // The text row and the icon run the same callback, and getSaveData is read at click time,
        // so the callback sees the latest edits.
        viewBinding.llSave.setOnSingleClickListener { click(eqView!!.getSaveData()) }
        viewBinding.ivSave.setOnSingleClickListener { click(eqView!!.getSaveData()) }
    }
}
