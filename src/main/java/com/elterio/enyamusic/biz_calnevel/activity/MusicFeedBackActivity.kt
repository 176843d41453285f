/*
 * Reads a TransMusicFeedbackData from the intent, caps the input at MAX_LENGTH while the user
 * types, and sends the trimmed text with the score's id through the presenter. The presenter's
 * callbacks close the loop: onUploadSuccess commits again with the picture paths, and
 * onCommitSuccess closes the screen.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import androidx.core.widget.addTextChangedListener
import com.elterio.enyamusic.biz_calnevel.presenter.MusicFeedBackPresenter
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransMusicFeedbackData
import com.haohan.android.common.utils.ToastUtils
import score.ui.binding.FeedbackBinding

/**
 * Reports a mistake in a score: the text (at most MAX_LENGTH characters) goes to the feedback API
 * with the score's id; pictures, once uploaded, go along as their comma-joined paths.
 */
class MusicFeedBackActivity : BaseBindingActivity<FeedbackBinding>(),
    MusicFeedBackPresenter.IMusicFeedBackPresenter {

    private val presenter = MusicFeedBackPresenter(this, this)
    private var data: TransMusicFeedbackData? = null

    override fun initIntent() {
        data = intent.getSerializableExtra("intentData") as? TransMusicFeedbackData
    }

    override fun initView() {
        binding.baseTitleLayout.setTitle("曲谱纠错")
        binding.baseTitleLayout.setBackClick { finish() }
        binding.tvMusicName.text = data?.model?.name.orEmpty()
        binding.tvContentNum.text = "0/$MAX_LENGTH"
        binding.etContent.addTextChangedListener {
            // Deleting the tail of the Editable cuts pasted text down, so 250 characters keep the
            // first 200; that edit fires the listener again, which then shows 200.
            if (it != null && it.length > MAX_LENGTH) it.delete(MAX_LENGTH, it.length)
            binding.tvContentNum.text = "${it?.length ?: 0}/$MAX_LENGTH"
        }
        // The button commits with an empty picture path.
        binding.tvCommit.setOnClickListener { commit("") }
    }

    private fun commit(imgPath: String) {
        val content = binding.etContent.text.toString().trim()
        // Text that is empty after trimming sends nothing and only shows a toast.
        if (content.isEmpty()) {
            ToastUtils.show("请输入反馈内容")
            return
        }
        // Without intent data the id is sent as an empty string.
        presenter.commit(data?.model?.id.orEmpty(), content, imgPath)
    }

    override fun onUploadSuccess(result: List<String>?) {
        // A null list becomes an empty string, and the list ["a","b"] becomes "a,b".
        commit(result.orEmpty().joinToString(","))
    }

    override fun onCommitSuccess() {
        ToastUtils.show("提交成功，感谢您的反馈")
        finish()
    }

    companion object {
        const val MAX_LENGTH = 200
    }
}
