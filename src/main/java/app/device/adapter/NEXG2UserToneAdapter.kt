/*
 * Binds rows of user-uploaded tones: each bind scales the add panel and cover from itemHeight,
 * fills the name, author and type texts, and colors the type label by whether its code equals
 * toneTypeKey. setToneTypeKey changes that key and rebinds all rows. Replace taps pass a
 * fast-click check and then go to the callback registered with setINEXG2UserToneAdapter, if one is
 * set.
 */
package app.device.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.router.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2UserToneData
import app.common.adapter.BaseAdapter
import app.common.utils.ClickGuard

class NEXG2UserToneAdapter(private val itemHeight: Int) :
    BaseAdapter<NEXG2UserToneData>(R.layout.item_nexg2_tone_user) {

    private var toneTypeKey: String = ""
    /**
     * Stays null until setINEXG2UserToneAdapter is called, and while it is null, Replace taps do
     * nothing; a later call replaces the earlier callback.
     */
    private var iNEXG2UserToneAdapter: INEXG2UserToneAdapter? = null

    override fun convert(holder: BaseViewHolder, item: NEXG2UserToneData) {
        val imgView = holder.getView<ImageView>(R.id.ivCover)
        val addToneLandPanel = holder.getView<View>(R.id.addToneLandPanel)
        val addToneLandPanelLayoutParams = addToneLandPanel.layoutParams
        // Keeps the panel at a 223:119 width-to-height ratio: itemHeight 119 gives a 223 by 119
        // panel, and 238 gives 446 by 238.
        addToneLandPanelLayoutParams.width = (itemHeight * 223f / 119f).toInt()
        addToneLandPanelLayoutParams.height = itemHeight
        addToneLandPanel.layoutParams = addToneLandPanelLayoutParams

        val imgViewLayoutParams = imgView.layoutParams
        // Makes the cover square at 84/119 of itemHeight, truncated by toInt: 119 gives 84, and
        // 100 gives 70 (from 70.58).
        imgViewLayoutParams.width = (itemHeight * 84f / 119f).toInt()
        imgViewLayoutParams.height = (itemHeight * 84f / 119f).toInt()
        imgView.layoutParams = imgViewLayoutParams
        ImageLoader.loadRoundImage(item.imgPath, imgView, 8)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvUserName, item.author)
        // These codes map to different labels than in NEXG2ToneTabAdapter: for example, "1" is
        // Rock here but Singer there.
        holder.setText(
            R.id.tvToneType, when (item.toneType) {
                "0" -> {
                    "Acoustic"
                }

                "1" -> {
                    "Rock"
                }

                "2" -> {
                    "Fusion"
                }

                "3" -> {
                    "Lab"
                }

                else -> {
                    ""
                }
            }
        )
        holder.setTextColor(
            R.id.tvToneType,
            if (item.toneType == toneTypeKey) {
                context.resources.getColor(R.color.color_E65D32)
            } else {
                context.resources.getColor(R.color.color_838383)
            }
        )
        // The listener is set again on every bind so that the lambda captures this row's item; a
        // recycled holder would otherwise report the item it showed before.
        holder.getView<View>(R.id.tvReplace).setOnClickListener(SingleClickListener({
            iNEXG2UserToneAdapter?.onReplace(item)
        }, holder.getView(R.id.tvReplace)))
    }

    fun setINEXG2UserToneAdapter(i: INEXG2UserToneAdapter) {
        this.iNEXG2UserToneAdapter = i
    }

    /**
     * A new key can change the highlight of any row, not only the rows whose data changed, so
     * every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setToneTypeKey(tongType: String) {
        this.toneTypeKey = tongType
        notifyDataSetChanged()
    }

    interface INEXG2UserToneAdapter {
        fun onReplace(item: NEXG2UserToneData)
    }

    /**
     * Runs the click action only when the click is not a rapid repeat.
     */
    private class SingleClickListener(
        private val click: (View) -> Unit,
        private val clickView: View
    ) : View.OnClickListener {
        /**
         * click always receives the clickView fixed at construction, not the view passed to
         * onClick.
         */
        override fun onClick(view: View?) {
            if (!ClickGuard.isFastClick()) {
                click(clickView)
            }
        }
    }

}
