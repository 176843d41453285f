/*
 * Displays one section entry of a selectable section list, set up again each time a recycled row
 * is bound. convert writes the section name, then picks text colour and background from the
 * model's mCurSelect and mCurUserClick flags, with the first row handled apart from the rest. A
 * tap forwards the bound position to the IMusicSectionSelectItemView callback, unless the click
 * guard rejects it. The shared fields mItemWidth and mIsEnableToClick are read on every bind, so a
 * change reaches only rows bound after it.
 */
package app.score.printdialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.biz_calnevel.model.MusicSectionItemModel
import com.haohan.android.common.ui.adapter.recyclerview.base.ItemViewDelegate
import com.haohan.android.common.ui.adapter.recyclerview.base.ViewHolder
import app.common.utils.ClickGuard

/**
 *
 * 选择段落
 *
 */
class MusicSectionSelectItemView(val mIMusicSectionSelectItemView: IMusicSectionSelectItemView) :
    ItemViewDelegate<MusicSectionItemModel> {
    /**
     * Target width for every row layout, applied in a posted task whenever the row's current width
     * differs.
     */
    var mItemWidth = 0
    /**
     * Checked at the end of convert, where it only greys the text; the click listener is attached
     * whatever its value.
     */
    var mIsEnableToClick = true

    interface IMusicSectionSelectItemView {
        fun onClickSectionItem(position: Int)
    }


    override fun getItemViewLayoutId(): Int {
        return R.layout.music_section_item_layout
    }

    override fun isForViewType(item: MusicSectionItemModel?, position: Int): Boolean {
        // Always true, so this delegate renders every item in the list.
        return true
    }

    override fun convert(holder: ViewHolder, model: MusicSectionItemModel, position: Int) {
        holder.setText(R.id.sectionNameTv, model.sectionName)
        val textView = holder.getView(R.id.sectionNameTv) as TextView
        val mItemLayout = holder.getView(R.id.musicSectionItemPanel) as View

        // The position is captured at bind time, so the callback gets the index this row was last
        // bound to.
        mItemLayout.setOnClickListener(SingleClickListener({
            mIMusicSectionSelectItemView.onClickSectionItem(position)
        }, mItemLayout))

        val lp = textView.layoutParams as ViewGroup.MarginLayoutParams
        // The first row starts with a transparent background and only changes it when
        // user-clicked; other rows always get one of two drawables.
        if (position == 0) {
            mItemLayout.setBackgroundResource(R.color.color_translate)
            if (model.mCurSelect) {
                textView.setTextColor(textView.resources.getColor(R.color.color_33CCCC))
            } else {
                textView.setTextColor(textView.resources.getColor(R.color.color_363C54))
            }
            // Checked after mCurSelect so the user-click colour wins; for example, with both flags
            // false the text stays at the default colour.
            if (model.mCurUserClick) {
                textView.setTextColor(textView.resources.getColor(R.color.color_33CCCC))
                mItemLayout.setBackgroundResource(R.color.color_4D33CCCC)
            }
        } else {
            if (model.mCurSelect) {
                textView.setTextColor(textView.resources.getColor(R.color.color_33CCCC))
            } else {
                textView.setTextColor(textView.resources.getColor(R.color.color_363C54))
            }
            if (model.mCurUserClick) {
                textView.setTextColor(textView.resources.getColor(R.color.color_33CCCC))
                mItemLayout.setBackgroundResource(R.drawable.music_section_green_bg)
            } else {
                // Explicit reset so a reused row does not keep the green background from an
                // earlier bind.
                mItemLayout.setBackgroundResource(R.drawable.music_section_default_white_bg)
            }
        }

        // Applied last so the grey overrides any selection colour set above.
        if (!mIsEnableToClick) {
            textView.setTextColor(textView.resources.getColor(R.color.color_9b9ead))
        }
        if (mItemLayout.layoutParams.width != mItemWidth) {
            // Deferred with post so the width is set outside the current bind.
            mItemLayout.post {
                applyItemWidth(mItemLayout, mItemWidth)
            }
        }
    }

    private fun applyItemWidth(item: View, width: Int) {
        val lp = item.layoutParams
        lp.width = width
        // Assigning layoutParams back makes the view request a new layout; changing lp.width alone
        // does not.
        item.layoutParams = lp
    }

    // Ignores clicks that the click guard rejects
    class SingleClickListener(private val callback: (v: View) -> Unit, private val view: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (!ClickGuard.isFastClick()) {
                callback(view)
            }
        }
    }
}
