/*
 * Shows a grid of tone entries followed by one trailing "add" cell, each sized to the square
 * itemSize given to the constructor. The list lives in data and is replaced through setList.
 * getItemCount reports one more than its size, and getItemViewType maps that extra last index to
 * the add layout in onCreateViewHolder and to the add branch in onBindViewHolder. Binding sets
 * each cell's badges, buttons and preview state from the tone's flags and from the key
 * AuditionManager reports as playing. Taps pass through ClickGuard and go to the
 * TimbreListCallback set by setCallback, except preview taps, which the adapter handles itself.
 */
package app.device.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.ClickGuard
import app.router.AuditionManager
import app.router.ImageLoader
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGToneData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * 功能说明：音色列表适配器
 */
class TimbreListAdapter(
    private val itemSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Backing list bound by position; the add cell sits at index data.size, just past its end. Use
     * setList rather than editing it directly, since only setList notifies the view.
     */
    var data: ArrayList<NEXGToneData> = ArrayList()
    /**
     * Null until setCallback runs; taps before then are dropped by the safe calls.
     */
    private var callback: TimbreListCallback? = null
    /**
     * Joined with a tone id to form the key passed to AuditionManager, so a tone with id 7 plays
     * under "nexg2_timbre7" and its cell shows as playing only when playingKey equals that string.
     */
    private val tonePrefix = "nexg2_timbre"

    /**
     * TYPE_ADD is returned only for the position equal to data.size; every other position is
     * TYPE_TIMBRE.
     */
    companion object {
        const val TYPE_TIMBRE = 2
        const val TYPE_ADD = 1
    }

    /**
     * Replaces any earlier callback; only one listener is held.
     */
    fun setCallback(callback: TimbreListCallback) {
        this.callback = callback
    }

    // 列表末尾为添加项
    override fun getItemViewType(position: Int): Int {
        // With three tones, positions 0 to 2 are tones and position 3 is the add cell; with an
        // empty list, position 0 is the add cell alone.
        return if (position == data.size) {
            TYPE_ADD
        } else {
            TYPE_TIMBRE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<NEXGToneData>) {
        // Compared by reference, not by content.
        if (list !== data) {
            data.clear()
            if (list.isNotEmpty()) {
                data.addAll(list)
            }
        } else {
            // 传入的就是当前列表时，先复制再清空
            if (list.isNotEmpty()) {
                // When the caller passes data itself, clearing first would also empty the source,
                // so the items are copied to temp before the clear and then added back.
                val temp = ArrayList<NEXGToneData>()
                temp.addAll(list)
                data.clear()
                data.addAll(temp)
            } else {
                data.clear()
            }
        }
        // Rebinds every cell, including the add cell.
        notifyDataSetChanged()
    }

    /**
     * Matches with equals, so the result depends on how NEXGToneData defines equality; returns -1
     * for null, for an empty list or when there is no match.
     */
    private fun indexOfTone(data: NEXGToneData?): Int {
        if (data != null && this.data.isNotEmpty()) {
            return this.data.indexOf(data)
        }
        return -1
    }

    // 刷新Item
    fun refreshItem(data: NEXGToneData?) {
        // Passes the index from indexOfTone straight through, including -1 when the tone is not
        // found.
        notifyItemChanged(indexOfTone(data))
    }

    override fun getItemCount(): Int {
        // The extra slot is the trailing add cell, so the count is never below 1.
        return data.size + 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Chooses which kind of cell to fill from the holder's absolute position.
        val viewType = getItemViewType(holder.absoluteAdapterPosition)
        when (viewType) {
            TYPE_TIMBRE -> {
                val tone = data[position]
                val holder = (holder as TimbreHolder)
                // Makes the cover a square of itemSize by changing its existing layout params.
                holder.coverLayout?.layoutParams?.width = itemSize
                holder.coverLayout?.layoutParams?.height = itemSize
                // 封面
                ImageLoader.loadImage(tone.imgPath, holder.coverImage, 12)
                // 名称
                holder.nameText?.text = tone.name
                // 音色分类
                holder.typeText?.text = tone.typeName
                // 使用中
                holder.usingLabel?.visibility = if (tone.isUsing) View.VISIBLE else View.GONE
                // 试听
                holder.auditionLayout?.visibility = if (
                    (tone.toneSrc == "1" || tone.toneSrc == "2" || tone.toneSrc == "4") &&
                    !tone.fileUrl.isNullOrBlank()
                ) View.VISIBLE else View.GONE
                // 删除模式
                holder.selectIcon?.visibility = if (
                    (tone.toneSrc != "1" && tone.toneSrc != "2" && tone.toneSrc != "4") &&
                    (tone.isDelMode && !tone.isSelect)
                ) View.VISIBLE else View.GONE
                // Preview is shown only for sources "1", "2" or "4" with a non-blank fileUrl. The
                // select icon, edit button and name edit appear only for other sources. The select
                // image follows isSelectDelete whether or not the icon is visible, and the icon
                // shows only when isDelMode is set and isSelect is clear.
                holder.selectIcon?.setImageResource(
                    if (tone.isSelectDelete) R.drawable.icon_mute_guitar_list_select
                    else R.drawable.icon_mute_guitar_list_unselect
                )
                // 编辑
                holder.editLayout?.visibility = if (
                    (tone.toneSrc != "1" && tone.toneSrc != "2" && tone.toneSrc != "4") &&
                    !tone.isDelMode && tone.isUsing
                ) View.VISIBLE else View.GONE
                // 名称编辑
                holder.nameEditLayout?.visibility = if (
                    (tone.toneSrc == "1" || tone.toneSrc == "2" || tone.toneSrc == "4") ||
                    tone.isDelMode
                ) View.GONE else View.VISIBLE
                // 试听播放icon
                holder.auditionIcon?.let {
                    // Shows the stop image when this tone's key is the one AuditionManager
                    // reports, and the start image otherwise; the text below applies the same
                    // test.
                    if (AuditionManager.getInstance().playingKey() == tonePrefix + tone.id) {
                        it.setImageResource(R.drawable.icon_mute_guitar_audition_stop)
                    } else {
                        it.setImageResource(R.drawable.icon_mute_guitar_audition_start)
                    }
                }
                // 试听播放text
                holder.auditionText?.let {
                    it.text = if (AuditionManager.getInstance().playingKey() == tonePrefix + tone.id) {
                        holder.itemView.resources.getString(R.string.mute_guitar_list_pause_audition)
                    } else {
                        holder.itemView.resources.getString(R.string.mute_guitar_list_audition)
                    }
                }
                // 编辑
                holder.editLayout?.setOnClickListener {
                    // Each listener captures the tone from this bind, and every bind sets new
                    // listeners, so a recycled view reports its current item.
                    if (!ClickGuard.isFastClick()) {
                        callback?.onTimbreEdit(tone)
                    }
                }
                // 编辑名称
                holder.nameEditLayout?.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        callback?.onTimbreNameEdit(tone)
                    }
                }
                // 点击封面
                holder.coverLayout?.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        callback?.onTimbreClick(tone)
                    }
                }
                // 试听
                holder.auditionLayout?.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        // Tapping the tone whose key is current toggles it: it plays again when
                        // stopped and stops when playing. Tapping any other tone starts that tone
                        // under its own key.
                        if (tonePrefix + tone.id == AuditionManager.getInstance().playingKey()) {
                            if (!AuditionManager.getInstance().isPlaying()) {
                                AuditionManager.getInstance().play(
                                    tone.fileUrl,
                                    tonePrefix + tone.id
                                )
                            } else {
                                AuditionManager.getInstance().stop()
                            }
                        } else {
                            AuditionManager.getInstance().play(
                                tone.fileUrl,
                                tonePrefix + tone.id
                            )
                        }

                        // Only this cell's icon is refreshed here; its text and the other cells
                        // keep their bound state until they are rebound, for example through
                        // refreshItem.
                        holder.auditionIcon?.let {
                            if (AuditionManager.getInstance().playingKey() == tonePrefix + tone.id) {
                                it.setImageResource(R.drawable.icon_mute_guitar_audition_stop)
                            } else {
                                it.setImageResource(R.drawable.icon_mute_guitar_audition_start)
                            }
                        }
                    }
                }
            }

            // The add cell gets the same square size and reports onTimbreAdd.
            TYPE_ADD -> {
                val holder = holder as AddHolder
                holder.llAdd?.layoutParams?.width = itemSize
                holder.llAdd?.layoutParams?.height = itemSize
                holder.llAdd?.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        callback?.onTimbreAdd()
                    }
                }
            }
        }
    }

    /**
     * Receives the taps forwarded from bound cells; each tone method gets the tone of the tapped
     * cell.
     */
    interface TimbreListCallback {
        fun onTimbreNameEdit(tone: NEXGToneData)
        fun onTimbreEdit(tone: NEXGToneData)
        fun onTimbreClick(tone: NEXGToneData)
        fun onTimbreAdd()
    }

    /**
     * Views are looked up once, when the holder is created. Each field is nullable, so a layout
     * without that id leaves it null and binding skips it through safe calls.
     */
    class TimbreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var coverLayout: FrameLayout? = itemView.findViewById(R.id.flCover)
        var coverImage: ImageView? = itemView.findViewById(R.id.ivCover)
        var usingLabel: TextView? = itemView.findViewById(R.id.tvUsing)
        var selectIcon: ImageView? = itemView.findViewById(R.id.ivSelect)
        var editLayout: FrameLayout? = itemView.findViewById(R.id.flEdit)
        var auditionLayout: FrameLayout? = itemView.findViewById(R.id.flAudition)
        var auditionIcon: ImageView? = itemView.findViewById(R.id.ivAudition)
        var auditionText: TextView? = itemView.findViewById(R.id.tvAudition)
        var nameText: TextView? = itemView.findViewById(R.id.tvName)
        var typeText: TextView? = itemView.findViewById(R.id.tvType)
        var nameEditLayout: FrameLayout? = itemView.findViewById(R.id.flNameEdit)

    }

    class AddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llAdd: LinearLayout? = itemView.findViewById(R.id.llAdd)
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_TIMBRE inflates the add layout.
        return when (viewType) {
            TYPE_TIMBRE -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_nexg2_timbre,
                    parent,
                    false
                )
                TimbreHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_nexg2_timbre_add,
                    parent,
                    false
                )
                AddHolder(view)
            }
        }
    }

    /**
     * Delegates to the KoinComponent default.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

}
