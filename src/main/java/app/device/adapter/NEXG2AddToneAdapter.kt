/*
 * Binds preset timbres to landscape cards sized from a given item height. Each card has a price
 * label, an audition button that drives the shared AuditionManager player, and a replace button.
 * Sizes and the audition icon are recomputed on every bind, and replace taps go to a single
 * registered ReplaceListener.
 */
package app.device.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.router.AuditionManager
import app.router.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreData
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import app.common.adapter.BaseAdapter
import lib.common.utils.DebugConfig
import lib.common.utils.PriceUtils

class NEXG2AddToneAdapter(private val itemHeight: Int) : BaseAdapter<NEXG2PresetTimbreData>(R.layout.item_nexg2_add_tone_land) {

    /**
     * Prefixed to item.id to form the playingId that this adapter passes to the player and
     * compares against.
     */
    private val musicIdPref = "nexg2_add_tone_land"

    override fun convert(holder: BaseViewHolder, item: NEXG2PresetTimbreData) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val flCover = holder.getView<View>(R.id.flCover)
        val addToneLand = holder.getView<View>(R.id.addToneLandPanel)
        val lp = addToneLand.layoutParams
        // The card keeps a 223:119 width-to-height ratio, so an itemHeight of 238 gives 446 px
        // wide.
        addToneLand.layoutParams.width = (itemHeight * 223f / 119f).toInt()
        addToneLand.layoutParams.height = itemHeight
        // Assigning the params back makes the view request a new layout, so the changed size takes
        // effect.
        addToneLand.layoutParams = lp

        val flLp = flCover.layoutParams
        // The cover is a square of 84/119 of the item height, which gives 168 px for an itemHeight
        // of 238.
        flCover.layoutParams.width = (itemHeight * 84f / 119f).toInt()
        flCover.layoutParams.height = (itemHeight * 84f / 119f).toInt()
        flCover.layoutParams = flLp

        ImageLoader.load(item.imgPath, ivCover, 8)
        holder.getView<TextView>(R.id.tvReplace).typeface = if (DebugConfig.isBoldFont()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvPresetName, item.presetName)
        // Shown only when buyFlag is not "1" and the parsed price is above zero, but the text
        // below is set either way.
        holder.setVisible(R.id.tvPrice, item.buyFlag!="1" && PriceUtils.parsePrice(item.price) > 0.0)
        holder.setText(R.id.tvPrice, "${item.price}" + context.resources.getString(R.string.nexg2_list_money_unit))
        holder.setVisible(R.id.ivAudition, !item.fileUrl.isNullOrBlank())
        if (!item.fileUrl.isNullOrBlank()) {
            holder.getView<View>(R.id.ivAudition).setOnSingleClickListener {
                // A tap on the item already loaded in the player toggles it, pausing if it is
                // playing and playing again if not. Any other item is started in its place.
                if (musicIdPref + item.id == AuditionManager.getPlayer().playingId) {
                    //点击的是正在播放的音频
                    if (!AuditionManager.getPlayer().isPlaying) {
                        AuditionManager.getPlayer().play(
                            item.fileUrl,
                            musicIdPref + item.id
                        )
                    } else {
                        AuditionManager.getPlayer().pause()
                    }
                } else {
                    AuditionManager.getPlayer().play(
                        item.fileUrl,
                        musicIdPref + item.id
                    )
                }
                // The icon follows the player's playingId after the call, not the action that was
                // requested.
                if (AuditionManager.getPlayer().playingId == musicIdPref + item.id) {
                    holder.getView<ImageView>(R.id.ivAudition).setImageResource(R.drawable.nexg2_land_tone_list_item_play)
                } else {
                    holder.getView<ImageView>(R.id.ivAudition).setImageResource(R.drawable.nexg2_land_tone_list_item_stop)
                }
            }
            // This is set on every bind, so a recycled row does not keep the icon of its previous
            // item.
            if (AuditionManager.getPlayer().playingId == musicIdPref + item.id) {
                holder.getView<ImageView>(R.id.ivAudition).setImageResource(R.drawable.nexg2_land_tone_list_item_play)
            } else {
                holder.getView<ImageView>(R.id.ivAudition).setImageResource(R.drawable.nexg2_land_tone_list_item_stop)
            }
        }
        holder.getView<View>(R.id.tvReplace).setOnSingleClickListener {
            // Does nothing until setReplaceListener is called.
            replaceListener?.onReplace(item)
        }
    }

    interface ReplaceListener {
        fun onReplace(data: NEXG2PresetTimbreData)
    }

    private var replaceListener: ReplaceListener? = null

    fun setReplaceListener(i: ReplaceListener) {
        replaceListener = i
    }
}
