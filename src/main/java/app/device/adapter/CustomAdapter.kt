/*
 * Binds user-owned timbre records into grid cells, sizing each cover from itemSize, loading its
 * image and name, and marking the one in use. Delete and edit taps pass through ClickGuard and go
 * to the CustomAdapterListener registered by setListener; with no listener set, taps do nothing.
 */
package app.device.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.ES0ListData
import app.router.ImageLoader
import app.common.adapter.BaseAdapter
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig

class CustomAdapter(private val itemSize: Int) :
    BaseAdapter<ES0ListData.RecordsBean>(R.layout.item_es0_custom) {

    private var listener: CustomAdapterListener? = null

    override fun convert(holder: BaseViewHolder?, item: ES0ListData.RecordsBean) {
        holder?.run {
            val root: FrameLayout = getView(R.id.flContent)

            // cover keeps a 160:137 ratio
            val layoutParams = root.layoutParams
            layoutParams.width = itemSize
            // Integer math truncates: itemSize 320 gives 320 * 137 / 160 = 274, while 100 gives
            // 85.
            layoutParams.height = itemSize * 137 / 160
            root.layoutParams = layoutParams

            var ivCover: ImageView = getView(R.id.ivCover)
            ImageLoader.load(item.imgPath, ivCover, 6)
            setText(R.id.tvName, item.name)
            setText(R.id.tvMode, "  模式${item.toneType} ${item.id}")
            // The mode and id label appears only in debug builds.
            setGone(R.id.tvMode, !DebugConfig.isDebug())
            setVisible(R.id.tvUsing, item.isUsing)


            //删除功能
            setVisible(R.id.ivDelete, item.isSelect != "1")
            getView<View>(R.id.ivDelete).setOnClickListener {
                // A tap is dropped when ClickGuard.isFastClick returns true.
                if (!ClickGuard.isFastClick()) listener?.onTimbreDelete(item)
            }

            getView<View>(R.id.ivEdit).setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    listener?.onEditTimbreName(item)
                }
            }
        }
    }


    interface CustomAdapterListener {
        fun onTimbreDelete(item: ES0ListData.RecordsBean)
        fun onEditTimbreName(item: ES0ListData.RecordsBean)
    }

    fun setListener(listener: CustomAdapterListener) {
        this.listener = listener
    }
}
