/*
 * Binds official timbre records into read-only grid cells: the same cover sizing, image, name,
 * debug-only mode label and in-use marker as CustomAdapter, but with no delete or edit controls
 * and no listener.
 */
package app.device.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.ES0ListData
import app.router.ImageLoader
import app.common.adapter.BaseAdapter
import lib.common.utils.DebugConfig

class OfficialAdapter(private val itemSize: Int) : BaseAdapter<ES0ListData.RecordsBean>(R.layout.item_es0_official) {
    override fun convert(holder: BaseViewHolder?, item: ES0ListData.RecordsBean) {
        holder?.run {
            val root: FrameLayout = getView(R.id.flContent)

            // cover keeps a 160:137 ratio
            val layoutParams = root.layoutParams
            layoutParams.width = itemSize
            // Height follows the 160:137 ratio with truncating integer division, so itemSize 160
            // gives 137 and 200 gives 171.
            layoutParams.height = itemSize * 137 / 160
            root.layoutParams = layoutParams

            var ivCover: ImageView = getView(R.id.ivCover)
            ImageLoader.load(item.imgPath, ivCover, 6)
            setText(R.id.tvName, item.name)
            setText(R.id.tvMode, "  模式${item.toneType} ${item.id}")
            setGone(R.id.tvMode, !DebugConfig.isDebug())
            // tvUsing stays invisible, not gone, unless the record is the one in use.
            setVisible(R.id.tvUsing, item.isUsing)
        }
    }
}
