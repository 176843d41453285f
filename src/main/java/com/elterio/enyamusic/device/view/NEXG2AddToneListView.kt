/*
 * Every tone list is split by index into two horizontal rows: even positions go to the first
 * adapter and odd positions to the second. This applies to both preset tones and user tones.
 * Tapping a preset tab fills the preset rows, while the user tab only swaps which area is visible.
 * User tones are not loaded here: search() passes the type, the trimmed search word and the page
 * to the listener, and the host answers through setUserData. Code outside the class can set page
 * and rerun the search through the companion functions.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.adapter.NEXG2AddTabAdapter
import app.device.adapter.NEXG2AddToneAdapter
import app.device.adapter.NEXG2UserToneAdapter
import app.device.binding.AddFilterItemBinding
import app.device.binding.NexgAddToneListBinding
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreData
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreListData
import com.elterio.enyamusic.device.model.NEXG2UserToneData
import com.haohan.android.common.api.model.ApiPageResult
import lib.common.utils.PriceUtils

/**
 * The tone lists of the NEXG2 add-tone page: the preset groups (tabs, their tones in two rows) and
 * the "user" tab with the tones users published, filtered by tone type and a search word. A preset
 * tone with a price that is not bought is ordered first; every other tone replaces the slot.
 */
class NEXG2AddToneListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NexgAddToneListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * 119 dp is converted to pixels and given to every row adapter as its item height.
     */
    private val itemHeight = (119 * resources.displayMetrics.density).toInt()
    private val tabAdapter = NEXG2AddTabAdapter()
    private val toneAdapters = listOf(NEXG2AddToneAdapter(itemHeight), NEXG2AddToneAdapter(itemHeight))
    private val userAdapters = listOf(NEXG2UserToneAdapter(itemHeight), NEXG2UserToneAdapter(itemHeight))
    private var listener: INEXG2AddToneListView? = null
    private var presets: ArrayList<NEXG2PresetTimbreListData> = arrayListOf()
    /**
     * An empty string stands for all types and matches the first filter chip.
     */
    private var toneType = ""
    /**
     * When page is 1, the next setUserData replaces the rows. Every search started from the filter
     * or the keyboard resets it to 1, and only updateListState sets any other value.
     */
    private var page = 1

    init {
        binding.rvToneTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvToneTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { _, _, position -> selectPreset(position) }
        val replace = object : NEXG2AddToneAdapter.ReplaceListener {
            override fun onReplace(data: NEXG2PresetTimbreData) {
                // The parsed price decides between the two listener calls. A tone with buyFlag
                // "1", or with a price that parses to 0, is replaced. An unbought tone with a
                // price above 0 goes to onPresetToneCreate.
                if (data.buyFlag != "1" && PriceUtils.parsePrice(data.price) > 0.0) {
                    listener?.onPresetToneCreate(data)
                } else {
                    listener?.onPresetToneReplace(data)
                }
            }
        }
        listOf(binding.rvTone1, binding.rvTone2).forEachIndexed { i, rv ->
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv.adapter = toneAdapters[i]
            toneAdapters[i].setReplaceListener(replace)
        }
        val userReplace = object : NEXG2UserToneAdapter.INEXG2UserToneAdapter {
            override fun onReplace(item: NEXG2UserToneData) {
                listener?.onUserToneReplace(item)
            }
        }
        listOf(binding.rvToneUser1, binding.rvToneUser2).forEachIndexed { i, rv ->
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv.adapter = userAdapters[i]
            userAdapters[i].setINEXG2UserToneAdapter(userReplace)
        }
        initFilter()
        binding.tvTabUser.setOnClickListener { showUserTab(true) }
        binding.tvCancel.setOnClickListener(ClearSearchAction(binding, this))
        // The listener returns false, so the action is not consumed even after a search has been
        // started.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                search()
            }
            false
        }
        // The view starts on the preset rows with the user area hidden.
        showUserTab(false)
    }

    /** The user tone filter: all types, then acoustic, rock, fusion and lab ("0" to "3"). */
    private fun initFilter() {
        val names = listOf("全部", "原声", "摇滚", "融合", "实验")
        val types = listOf("", "0", "1", "2", "3")
        binding.rvFilter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvFilter.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = AddFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = AddFilterItemBinding.bind(holder.itemView)
                item.tvName.text = names[position]
                // A chip is shown as selected only when its type equals toneType, so the first
                // chip is selected while toneType is empty.
                item.tvName.isSelected = types[position] == toneType
                // A tap stores the type and passes it to both user adapters. It then redraws every
                // chip so that only one appears selected, and searches again from page 1.
                item.root.setOnClickListener {
                    toneType = types[position]
                    userAdapters.forEach { it.setToneTypeKey(toneType) }
                    notifyDataSetChanged()
                    page = 1
                    search()
                }
            }

            override fun getItemCount() = names.size
        }
    }

    private fun showUserTab(user: Boolean) {
        tabAdapter.setUserTabSelect(user)
        binding.tvTabUser.isSelected = user
        binding.llUser.visibility = if (user) View.VISIBLE else View.GONE
        binding.hsTone.visibility = if (user) View.GONE else View.VISIBLE
    }

    private fun selectPreset(position: Int) {
        // Only the group at this position is marked selected. Any position without a group clears
        // every mark, loads no tones and shows the empty view.
        presets.forEachIndexed { i, group -> group.isSelect = i == position }
        showUserTab(false)
        val tones = presets.getOrNull(position)?.list ?: arrayListOf()
        // Example: tones a, b, c, d, e give a first row of a, c, e and a second row of b, d.
        toneAdapters[0].setList(tones.filterIndexed { i, _ -> i % 2 == 0 })
        toneAdapters[1].setList(tones.filterIndexed { i, _ -> i % 2 == 1 })
        binding.emptyView.visibility = if (tones.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun search() {
        listener?.onSearchTone(toneType, binding.etSearch.text.toString().trim(), page)
    }

    fun setINEXG2AddToneListView(listener: INEXG2AddToneListView) {
        this.listener = listener
    }

    /** The preset groups; the one marked selected (else the first) is shown. */
    fun setData(list: ArrayList<NEXG2PresetTimbreListData>?) {
        presets = list ?: arrayListOf()
        tabAdapter.setList(presets)
        // indexOfFirst returns -1 when no group is marked, and coerceAtLeast turns that into 0,
        // the first group. With an empty list, position 0 simply shows the empty view.
        selectPreset(presets.indexOfFirst { it.isSelect }.coerceAtLeast(0))
    }

    /** A page of user tones: page 1 replaces the lists, later pages add to them. */
    fun setUserData(result: ApiPageResult<NEXG2UserToneData>?) {
        // A null result, or one without records, gives two empty rows. On page 1 this clears the
        // user lists.
        val records = result?.records ?: arrayListOf()
        val rows = listOf(records.filterIndexed { i, _ -> i % 2 == 0 }, records.filterIndexed { i, _ -> i % 2 == 1 })
        // The value of page is read when the answer arrives, not when the request was sent. So the
        // host must set the page through updateListState before it delivers a later page.
        userAdapters.forEachIndexed { i, adapter ->
            if (page == 1) adapter.setList(rows[i]) else adapter.addData(rows[i])
        }
    }

    /** Redraws the preset tones, whose audition icons follow the player. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshToneList() {
        toneAdapters.forEach { it.notifyDataSetChanged() }
    }

    interface INEXG2AddToneListView {
        fun onPresetToneCreate(toneData: NEXG2PresetTimbreData)
        fun onSearchTone(toneType: String, keyWord: String, page: Int)
        fun onUserToneReplace(toneData: NEXG2UserToneData)
        fun onPresetToneReplace(toneData: NEXG2PresetTimbreData)
    }

    companion object {
        /**
         * Sets the page that both the next search and the next setUserData will use.
         */
        fun updateListState(view: NEXG2AddToneListView, page: Int) {
            view.page = page
        }

        /**
         * Reruns the search with the current type, search word and page.
         */
        fun refreshList(view: NEXG2AddToneListView) {
            view.search()
        }
    }
}
