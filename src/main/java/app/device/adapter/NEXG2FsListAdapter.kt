/*
 * Lists entries by fsName, each with a connect button that hands the tapped entry to the one
 * registered ConnectListener.
 */
package app.device.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2FsData
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import app.common.adapter.BaseAdapter

class NEXG2FsListAdapter : BaseAdapter<NEXG2FsData>(R.layout.item_nexg2_fs) {
    override fun convert(holder: BaseViewHolder, item: NEXG2FsData) {
        holder.setText(R.id.tvName, item.fsName)
        holder.getView<View>(R.id.tvConnect).setOnSingleClickListener {
            connectListener?.onConnect(item)
        }
    }

    interface ConnectListener {
        fun onConnect(data: NEXG2FsData)
    }

    /**
     * Null until setConnectListener is called, so earlier taps are ignored, and a later call
     * replaces the earlier listener.
     */
    private var connectListener: ConnectListener? = null

    fun setConnectListener(i: ConnectListener) {
        connectListener = i
    }
}
