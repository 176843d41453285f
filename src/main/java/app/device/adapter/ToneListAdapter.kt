/*
 * Shows a list of tones as square cover tiles, each with a name and action buttons, and forwards
 * taps to one ToneListCallback. setList swaps in a whole new list and redraws everything, while
 * refreshTone redraws only the row whose item equals the given tone. Binding reads currentBank, so
 * a tile shows its Using label and its edit, replace and upload buttons only when its toneType
 * matches currentBank and it is in use. Every tap passes through ClickGuard before reaching the
 * callback.
 */
package app.device.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.ImageLoader
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGToneData
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig
import org.koin.core.component.KoinComponent

class ToneListAdapter(private val itemWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent {
    /**
     * setList stores the caller's list itself, not a copy, so later changes to it by the caller
     * show up here without any notify.
     */
    var data = arrayListOf<NEXGToneData>()
    /**
     * Compared as text with each item's toneType during binding, so change it before calling
     * setList or refreshTone for the tiles to reflect it.
     */
    var currentBank = "0"
    private var callback: ToneListCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<NEXGToneData>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun refreshTone(toneData: NEXGToneData?) {
        // Rows are found with the list's equals-based indexOf.
        notifyItemChanged(indexOfTone(toneData))
    }

    /**
     * Each view is looked up as nullable, so a layout without one of these ids just skips that
     * view's updates through the safe calls.
     */
    class ToneHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flCover: FrameLayout? = itemView.findViewById(R.id.flCover)
        var ivCover: ImageView? = itemView.findViewById(R.id.ivCover)

        var tvUsing: TextView? = itemView.findViewById(R.id.tvUsing)
        var ivSelect: ImageView? = itemView.findViewById(R.id.ivSelect)

        var ivEdit: ImageView? = itemView.findViewById(R.id.ivEdit)
        var ivReplace: ImageView? = itemView.findViewById(R.id.ivReplace)

        var ivAudition: ImageView? = itemView.findViewById(R.id.ivAudition)

        var tvToneName: TextView? = itemView.findViewById(R.id.tvToneName)

        var flNameEdit: FrameLayout? = itemView.findViewById(R.id.flNameEdit)

        var ivUpload: ImageView? = itemView.findViewById(R.id.ivUpload)
    }

    override fun getItemCount() = data.size

    private fun indexOfTone(data: NEXGToneData?): Int {
        // Gives -1 for a null tone, an empty list, or a tone not in the list.
        return if (data == null || this.data.isEmpty()) {
            -1
        } else {
            this.data.indexOf(data)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ToneHold.
        val hold = holder as ToneHold
        val item = data[position]
        // Debug builds show tone names in bold.
        if (DebugConfig.isDebug()) {
            hold.tvToneName?.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            hold.tvToneName?.setTypeface(Typeface.DEFAULT)
        }
        //比例改变
        hold.flCover?.layoutParams?.width = itemWidth
        hold.flCover?.layoutParams?.height = itemWidth
        //封面
        ImageLoader.loadImage(item.imgPath, hold.ivCover, 12)
        //音色名称
        hold.tvToneName?.text = item.name

        //显示Using
        hold.tvUsing?.visibility = if (this.currentBank == item.toneType && item.isUsing) View.VISIBLE else View.GONE
        //显示编辑按钮
        hold.ivEdit?.visibility =
            if (this.currentBank == item.toneType && item.isUsing && item.limitUpdateFlag != "1") View.VISIBLE else View.INVISIBLE
        //显示替换按钮
        hold.ivReplace?.visibility =
            if (this.currentBank == item.toneType && item.isUsing) View.VISIBLE else View.INVISIBLE

        //显示更新按钮
        hold.ivUpload?.visibility =
            if (this.currentBank == item.toneType && item.isUsing && item.uploadFlag == "1") View.VISIBLE else View.INVISIBLE

        // These two are always hidden here; the buttons above use INVISIBLE instead, so they keep
        // their place in the layout.
        hold.ivAudition?.visibility = View.GONE
        hold.ivSelect?.visibility = View.GONE
        // Listeners are set again on every bind, so a recycled view calls back with its current
        // item; rapid repeat taps are dropped, and nothing happens when no callback is set.
        hold.ivEdit?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                callback?.onToneEdit(item)
            }
        }
        hold.ivReplace?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                callback?.onToneReplace(item)
            }
        }
        hold.flNameEdit?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                callback?.onToneNameEdit(item)
            }
        }
        // Tapping the cover works for every tile, whatever its bank or in-use state.
        hold.flCover?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                callback?.onToneSelect(item)
            }
        }
        hold.ivUpload?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                callback?.onToneUpload(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching it, since RecyclerView adds it to the parent
        // itself.
        return ToneHold(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_nexg2_land_tone, parent, false
            )
        )
    }

    interface ToneListCallback {
        fun onToneReplace(item: NEXGToneData)
        fun onToneSelect(item: NEXGToneData)
        fun onToneEdit(item: NEXGToneData)
        fun onToneUpload(item: NEXGToneData)
        fun onToneNameEdit(item: NEXGToneData)
        fun onToneAdd()
    }
    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setToneCallback(callback: ToneListCallback){
        this.callback = callback
    }
}
