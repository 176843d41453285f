/*
 * A ranked singer row: setSingerInfo writes a two-digit rank from a zero-based index, may switch
 * to a compact layout, colors the top three ranks differently, and fills the avatar, name and
 * count from the model.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elterio.enyamusic.common.model.NewSearchHotSingerModel
import com.elterio.zentelin.R
import app.lib.common.ext.utils.formatCount
import app.lib.common.ext.utils.loadPic
import app.router.DensityUtil as DensityUtils
import app.ui.core.base.utils.formatNumber
import app.ui.binding2.BillboardSingerItemBinding

class NewBillboardSingerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = BillboardSingerItemBinding.inflate(LayoutInflater.from(this.context), this, true)
    /**
     * Holds the last scene passed to setSingerInfo; only the value 1 changes the layout.
     */
    var mScene = 0

    /**
     * Turns the zero-based index into a one-based label padded to two digits: 0 gives "01", 8
     * gives "09", 9 gives "10".
     */
    private fun formatIndex(index : Int) : String{
        val i = index +1
        return if (i < 10){
                "0$i"
            }else{
                "$i"
            }
    }

    fun setSingerInfo(index: Int,model: NewSearchHotSingerModel, scene: Int = 0) {
        mScene = scene
        viewBinding.billboardNumTv.text = formatIndex(index)
        // Scene 1 removes the panel padding, lets the rank text wrap its content and shrinks the
        // avatar to 28dp; no branch resets these for other scenes.
        if (mScene == 1){
            viewBinding.musicSongPanel.setPadding(0,0,0,0)
            val linearLayoutParams = viewBinding.billboardNumTv.layoutParams
            linearLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.billboardNumTv.layoutParams = linearLayoutParams
            viewBinding.singerImageView.layoutParams.width = DensityUtils.dp2px(context,28f)
            viewBinding.singerImageView.layoutParams.height = DensityUtils.dp2px(context,28f)
        }

        // Indices 0 to 2, shown as ranks 01 to 03, get the highlight color.
        if (index < 3){
            viewBinding.billboardNumTv.setTextColor(resources.getColor(R.color.color_E65D32))
        }else{
            viewBinding.billboardNumTv.setTextColor(resources.getColor(R.color.color_9B9EAD))
        }

        loadPic(model.mainPic,viewBinding.singerImageView)
        viewBinding.songNameTv.text = model.name?:""
        // The total goes through formatNumber, then formatCount, before a fixed suffix is
        // appended.
        viewBinding.singerNumberCountTv.text = formatCount(formatNumber(model.total))+"首曲谱"
    }
}
