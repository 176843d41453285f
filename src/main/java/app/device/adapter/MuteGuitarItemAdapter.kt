/*
 * Binds tone entries into a grid of square cells, each showing either an add button or a tone
 * card, and forwards taps to a host-supplied callback. Every bind sizes the cover and add image to
 * itemSize. It then branches on isAdd, and for tone cards on toneSrc and delete mode, so each cell
 * shows only the controls that fit. Every tap first passes ClickGuard.isFastClick and is dropped
 * while no callback is set, so setMuteGuitarListCallback must run before taps can reach the host.
 */
package app.device.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.view.View
import app.common.adapter.BaseAdapter
import app.router.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGToneData
import app.common.utils.ClickGuard
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 静音吉他列表适配器
 */
class MuteGuitarItemAdapter(
    private val itemSize: Int,
)
    : BaseAdapter<NEXGToneData>(R.layout.item_mute_guitar_list_item), KoinComponent {

    /**
     * Nullable so taps made before setMuteGuitarListCallback is called are ignored through the
     * safe calls rather than failing.
     */
    private var callback: MuteGuitarListCallback? = null

    fun setMuteGuitarListCallback(callback: MuteGuitarListCallback) {
        this.callback = callback
    }

    /**
     * 最多取10项
     */
    override fun getItemCount(): Int {
        // Caps the grid at ten cells. For example, with 14 entries it returns 10, so entries at
        // positions 10 to 13 are never bound or shown, including an add entry placed there.
        return if (data.size < 10) {
            data.size
        } else {
            10
        }
    }

    override fun convert(helper: BaseViewHolder, item: NEXGToneData) {
        // Views are recycled, so both sizes are reassigned on every bind to keep each cell square
        // at itemSize.
        val flCoverParams = helper.getView<FrameLayout>(R.id.flCover).layoutParams
        val ivAddParams = helper.getView<ImageView>(R.id.ivAdd).layoutParams
        flCoverParams.width = itemSize
        flCoverParams.height = itemSize
        ivAddParams.width = itemSize
        ivAddParams.height = itemSize
        // An add entry hides the cover and content blocks and shows only the add button.
        if (item.isAdd) {
            // 添加按钮
            helper.setVisible(R.id.llAdd, true)
            helper.setGone(R.id.flCover, true)
            helper.setGone(R.id.llContent, true)
            // 防止快速重复点击
            helper.getView<View>(R.id.ivAdd).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    callback?.onTimbreAdd()
                }
            }
        } else {
            // 列表数据
            ImageLoader.load(item.imgPath, helper.getView<ImageView>(R.id.ivCover), 12)
            helper.setText(R.id.tvEngName, item.engName)
            helper.setVisible(R.id.tvMask, item.isUsing) // 当前正在使用
            helper.setGone(R.id.llAdd, true)
            helper.setVisible(R.id.flCover, true)
            helper.setVisible(R.id.llContent, true)
            // The secondary name is hidden in the international app, but its text is still filled
            // in below.
            helper.setGone(R.id.tvZhName, get<AppSettingModel>().isInternationApp())
            // Entries with toneSrc "1" or "2" append " | " to the name, show the type views and
            // the audition button, and hide the edit, rename and select controls.
            if (item.toneSrc == "1" || item.toneSrc == "2") {
                helper.setText(R.id.tvZhName, item.name + " | ")
                helper.setVisible(R.id.ivType, true)
                helper.setVisible(R.id.tvType, true)
                helper.setVisible(R.id.flAudition, true)
                helper.setVisible(R.id.ivSelect, false)
                helper.setGone(R.id.flNameEdit, true)
                helper.setGone(R.id.flEdit, true)
                // The audition button shows the stop icon with the pause text while playing, and
                // the start icon with the audition text otherwise.
                if (item.isAuditionPlaying) {
                    // 试听播放中
                    helper.setImageResource(R.id.ivAudition, R.drawable.icon_mute_guitar_audition_stop)
                    helper.setText(R.id.tvAudition, helper.itemView.resources.getString(R.string.mute_guitar_list_pause_audition))
                } else {
                    // 试听已停止
                    helper.setImageResource(R.id.ivAudition, R.drawable.icon_mute_guitar_audition_start)
                    helper.setText(R.id.tvAudition, helper.itemView.resources.getString(R.string.mute_guitar_list_audition))
                }
            } else {
                helper.setText(R.id.tvZhName, item.name)
                helper.setGone(R.id.ivType, true)
                helper.setGone(R.id.tvType, true)
                helper.setGone(R.id.flAudition, true)
                // In delete mode the edit and rename controls are hidden. The select icon is shown
                // unless isSelect_2 is set, and its image follows isSelectDelete.
                if (item.isDelMode) {
                    // 删除编辑模式
                    helper.setVisible(R.id.ivSelect, !item.isSelect_2)
                    helper.setVisible(R.id.flEdit, false)
                    helper.setVisible(R.id.flNameEdit, false)
                    if (item.isSelectDelete) {
                        helper.setImageResource(R.id.ivSelect, R.drawable.icon_mute_guitar_list_select)
                    } else {
                        helper.setImageResource(R.id.ivSelect, R.drawable.icon_mute_guitar_list_unselect)
                    }
                } else {
                    // 非删除编辑模式
                    helper.setVisible(R.id.flEdit, item.isUsing)
                    helper.setVisible(R.id.ivSelect, false)
                    helper.setVisible(R.id.flNameEdit, true)
                }
            }
            // These listeners are set whether or not their views are visible, and each bind
            // replaces the captured item, so callbacks always receive the entry currently shown in
            // the cell.
            helper.getView<View>(R.id.flEdit).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    callback?.onTimbreEdit(item)
                }
            }
            helper.getView<View>(R.id.flNameEdit).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    callback?.onTimbreNameEdit(item)
                }
            }
            helper.getView<View>(R.id.flCover).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    callback?.onTimbreClick(item)
                }
            }
            helper.getView<View>(R.id.flAudition).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    callback?.onTimbreAudition(item)
                }
            }
        }
    }


    /**
     * 音色列表回调
     */
    interface MuteGuitarListCallback {
        /**
         * 添加音色
         */
        fun onTimbreAdd()

        /**
         * 编辑已创建音色
         */
        fun onTimbreEdit(data: NEXGToneData)

        /**
         * 音色名称编辑
         */
        fun onTimbreNameEdit(data: NEXGToneData)

        /**
         * 试听
         */
        fun onTimbreAudition(data: NEXGToneData)

        /**
         * 音色列表项点击
         */
        fun onTimbreClick(data: NEXGToneData)
    }
}
