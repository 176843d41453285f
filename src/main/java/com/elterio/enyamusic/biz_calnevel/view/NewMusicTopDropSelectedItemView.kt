/*
 * A drop-down list item that shows one text, keeps a copy of that text in mContent and colours the
 * text by selection state.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.NewMusicDropItemBinding

class NewMusicTopDropSelectedItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the last value given to setItemContent, never null; it stays empty until the first
     * call.
     */
    var mContent: String

    private val viewBinding: NewMusicDropItemBinding =
        NewMusicDropItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    init {
        mContent = ""
    }

    /**
     * Only the text colour changes; the stored content is not touched.
     */
    fun setIsItemSelcted(selected: Boolean) {
        viewBinding.newMusicDropItemTv.setTextColor(
            if (selected) resources.getColor(R.color.color_33CCCC)
            else resources.getColor(R.color.color_9b9ead)
        )
    }

    fun setItemContent(content: String?) {
        // Null is stored as an empty string, so mContent always equals the text on screen.
        mContent = content ?: ""
        viewBinding.newMusicDropItemTv.setText(mContent)
    }
}
