package app.zentelin.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.ui.binding2.HomeFindTitleBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The titles of the discover tab's pages, one per view: the selected title is bold with its mark
 * under it, the others plain. A click on a title shows its page. No separate indicator.
 */
class FindTitleAdapter(
    private val views: List<View>,
    private val titles: List<String>,
    private val vp: ViewPager?
) : CommonNavigatorAdapter() {

    private var textSize = 16

    /** Title text size in sp; applies to titles made after the call. */
    fun setTextSize(size: Int) {
        textSize = size
    }

    override fun getCount(): Int = views.size

    override fun getIndicator(context: Context): IPagerIndicator? = null

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        TitleView(context).apply {
            binding.tvTitle.text = titles.getOrNull(index)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            setOnClickListener { vp?.currentItem = index }
        }

    private class TitleView(context: Context) : FrameLayout(context), IPagerTitleView {
        val binding = HomeFindTitleBinding.inflate(LayoutInflater.from(context), this, true)

        override fun onSelected(index: Int, totalCount: Int) = mark(true)

        override fun onDeselected(index: Int, totalCount: Int) = mark(false)

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

        private fun mark(selected: Boolean) {
            binding.tvTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.tvGitImageViewSelect.visibility = if (selected) VISIBLE else GONE
            binding.tvGitImageView.visibility = if (selected) GONE else VISIBLE
        }
    }
}
