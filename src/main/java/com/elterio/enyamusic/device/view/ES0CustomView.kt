package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ui.spacing.SpacingItemDecoration
import app.router.DensityUtil
import app.main.common.base.widget.dialog.confirm.ConfirmDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialogListener
import com.elterio.enyamusic.device.R
import app.device.adapter.CustomAdapter as ES0CustomAdapter
import app.device.binding.ViewEs0CustomBinding
import com.elterio.enyamusic.device.model.ES0ListData
import com.elterio.enyamusic.device.model.ES0ListData.RecordsBean
import app.router.DensityUtil as DensityUtils
import com.library.android.common.utils.ConvertUtil as StringUtils
import com.lxj.xpopup.XPopup

/**
 * Grid of custom timbres; clicks, renames, deletes and reloads go to the IES0CustomView listener,
 * and this view only updates its rows.
 */
class ES0CustomView : FrameLayout {

    private val viewBinding: ViewEs0CustomBinding
    private var adapter: ES0CustomAdapter? = null

    private var listener: IES0CustomView? = null

    var isInitForSetList: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewEs0CustomBinding.inflate(LayoutInflater.from(context), this, true)
        // Arms a one-time report: the first non-empty setListData after construction sends the
        // in-use timbre to onModeChanged.
        isInitForSetList = true
        initAdapter()
    }

    // The mode index starts at 0 while tone types start at 1
    private fun updateUsingState(timbreMode: String?) {
        // Example: mode "2" marks only items with toneType "3".
        val timbreType = StringUtils.toInt(timbreMode) + 1
        adapter?.apply {
            for (item in data) {
                if (timbreType.toString() == item.toneType) {
                    // An item is in use only if it matches the tone type and is the selected one
                    // ("1") of that type; every other item is cleared.
                    item.isUsing = item.isSelect == "1"
                } else {
                    item.isUsing = false
                }
                refreshItem(item)
            }
        }
    }

    private fun initAdapter() {
        // Two columns share the screen width minus two 23dp side margins and one 10dp gap.
        // Example: if the screen is 1080 px, dp(23F) is 69 and dp(10F) is 30, each item is (1080 -
        // 168) / 2 = 456.
        val itemWidth = (DensityUtils.getScreenWidth(context) - (DensityUtil.dp(23F) * 2 + DensityUtil.dp(10F))) / 2
        adapter = ES0CustomAdapter(itemWidth)
        viewBinding.rvTimbre.layoutManager = GridLayoutManager(context, 2)
        adapter?.setOnItemClickListener { _, _, position ->
            timbreClick(position)
        }
        adapter?.setListener(object : ES0CustomAdapter.CustomAdapterListener {
            override fun onTimbreDelete(item: RecordsBean) {
                showTimbreDeleteView(item)
            }

            override fun onEditTimbreName(item: RecordsBean) {
                showEditNameView(item)
            }
        })
        // Span count and spacing must match the 2-column grid and the 10dp gap subtracted in
        // itemWidth.
        viewBinding.rvTimbre.addItemDecoration(SpacingItemDecoration(2, DensityUtil.dp(10F)))
        viewBinding.rvTimbre.adapter = adapter
        (viewBinding.rvTimbre.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * First item flagged in use, or null if none is flagged or there is no adapter.
     */
    private fun getUsingTimbre(): RecordsBean? {
        var result: RecordsBean? = null
        adapter?.apply {
            for (item in data) {
                if (item.isUsing) {
                    result = item
                    break
                }
            }
        }
        return result
    }

    private fun showEditNameView(b: RecordsBean) {
        val listenerTmp: ES0TimbreSaveView.IES0TimbreSaveView = object : ES0TimbreSaveView.IES0TimbreSaveView {
            override fun onSave(editName: String) {
                listener?.onEditTimbreName(b, editName)
            }
        }
        val editNameView = ES0TimbreSaveView(context, listenerTmp)
        editNameView.setName(b.name)
        XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .asCustom(editNameView)
                .show()
        editNameView.setTitle(resources.getString(R.string.nova_rename))
    }

    private fun showTimbreDeleteView(b: RecordsBean) {
        // Requires the view's context to be an Activity; any other context fails this cast.
        val builder = ConfirmDialog.Builder(context as Activity)
                .title(resources.getString(R.string.nova_go_tips_title))
                .cancel(resources.getString(R.string.mute_guitar_list_cancel))
                .confirm(resources.getString(R.string.mute_guitar_active_success_firm))
                .content(resources.getString(R.string.es0_delete_content))
        builder.listener(object : ConfirmDialogListener {
            override fun onConfirm() {
                // Confirming only forwards the item; this view changes its list only through
                // deleteItems.
                listener?.onTimbreDelete(b)
            }

            override fun onCancel() {
            }
        }).build().show()
    }

    private fun timbreClick(position: Int) {
        adapter?.apply {
            val b = data[position]
            listener?.onTimbreClick(b)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItems(ids: List<String>) {
        if (adapter == null) return
        for (id in ids) {
            var tmp: RecordsBean? = null
            for (item in adapter!!.data) {
                if (id == item.id) {
                    tmp = item
                    break
                }
            }
            adapter?.remove(tmp)
        }
        // Once the last item is gone, the empty message replaces the grid.
        if (adapter!!.data.isEmpty()) {
            viewBinding.errorView.showEmpty(resources.getString(R.string.es0_no_custom_effect))
        }
    }

    fun resetUsingData() {
        adapter?.apply {
            for (item in data) {
                item.isUsing = false
                // "2" is the not-selected value; "1" marks the selected item of a tone type.
                item.isSelect = "2"
                refreshItem(item)
            }
        }
    }

    fun setIES0CustomView(i: IES0CustomView) {
        listener = i
    }

    fun setListData(isSuccess: Boolean, data: ES0ListData?, timbreMode: String) {
        // Clears any earlier error or empty state before showing the new result.
        viewBinding.errorView.hide()
        if (!isSuccess || data == null) {
            viewBinding.errorView.showError {
                listener?.onReloadData()
            }
        } else {
            if (data.records.isEmpty()) {
                viewBinding.errorView.showEmpty(resources.getString(R.string.es0_no_custom_effect))
            } else {
                adapter?.setList(data.records)
                updateUsingState(timbreMode)
                // Only the first successful, non-empty load after construction reports the in-use
                // timbre; later loads just refresh the flags.
                if (isInitForSetList) {
                    isInitForSetList = false
                    val timbre = getUsingTimbre()
                    if (timbre != null) {
                        listener?.onModeChanged(timbre)
                    }
                }
            }
        }
    }

    /**
     * Within the given tone type only the matching id becomes selected and in use; items of other
     * types keep isSelect but lose isUsing.
     */
    fun setTimbreUsingById(id: String, tongType: String) {
        adapter?.apply {
            for (item in data) {
                item.isUsing = false
                if (tongType == item.toneType) {
                    if (id == item.id) {
                        item.isSelect = "1"
                        item.isUsing = true
                    } else {
                        item.isSelect = "2"
                    }
                }
                refreshItem(item)
            }
        }
    }

    fun updateTimbreName(id: String, name: String) {
        adapter?.data?.apply {
            for (item in this) {
                // Ids are treated as unique: only the first match is renamed.
                if (id == item.id) {
                    item.name = name
                    adapter?.refreshItem(item)
                    break
                }
            }
        }
    }

    fun setTimbreUsingByMode(timbreMode: String) {
        updateUsingState(timbreMode)
        val timbre = getUsingTimbre()
        // Unlike setListData, this reports the in-use timbre on every call.
        if (timbre != null) {
            listener?.onModeChanged(timbre)
        }
    }

    interface IES0CustomView {
        fun onModeChanged(recordsBean: RecordsBean)
        fun onTimbreClick(selectData: RecordsBean)
        fun onEditTimbreName(item: RecordsBean, editName: String)
        fun onTimbreDelete(item: RecordsBean)
        fun onReloadData()
    }
}
