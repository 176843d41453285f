/*
 * Shows a centered consent dialog with the terms text, two links, an agree button and a quit
 * button. The dialog cannot be cancelled by the back key or by tapping outside, so only the two
 * buttons close it. Each button dismisses the dialog first and then calls the matching method on
 * the optional listener. A tap on either link opens a web page whose URL is read from an
 * AppH5UrlModel obtained through Koin at the moment of the click.
 */
package app.music.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.router.ARouterUtil
import com.elterio.enyamusic.common.model.AppH5UrlModel
import app.common.dialog.loading.BaseDialog
import com.elterio.enyamusic.common.view.expandabletextview.ExpandableTextView
import com.elterio.enyamusic.common.view.expandabletextview.LinkType
import com.elterio.zentelin.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UseProvisionView  constructor(context: Context?,themeResId: Int) : BaseDialog(context, themeResId),
    KoinComponent {


    /**
     * Wires the views, then turns off back-key and outside-tap cancelling.
     */
    override fun init() {
        initView()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun setWindowAnim() {
        window!!.setWindowAnimations(com.dranetor.music.R.style.DialogCenterAnimation)
    }

    /**
     * Centers the window and sizes it to its content, not to the screen.
     */
    override fun setWindowAttr() {
        window!!.setGravity(Gravity.CENTER)
        val layoutParams: WindowManager.LayoutParams = window!!.getAttributes()
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setAttributes(layoutParams)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_provision
    }

    fun setOnPermitProtocolAgreeListener(listener : OnPermitProtocolAgreeListener?){
        onPermitProtocolAgreeListener = listener;
    }

    /**
     * May stay null, in which case either button only dismisses the dialog.
     */
    private var onPermitProtocolAgreeListener:OnPermitProtocolAgreeListener? = null

    /**
     * Each lookup is forced non-null, so the layout must contain all three IDs or this throws.
     */
    private fun initView() {
        val contentView =  findViewById<ExpandableTextView>(R.id.tv_protocol_content)
        val agreeView =  findViewById<View>(R.id.btn_agree)
        agreeView!!.setOnClickListener{
            onAgreeClick(it)
        }
        val quitView =  findViewById<View>(R.id.tv_quit)
        quitView!!.setOnClickListener{
            onQuitClick(it)
        }
        // All four links carry the same value, so the click handler tells them apart by their
        // display text, not by value.
        contentView!!.setContent("感谢您使用曲谱星球。为保护您的个人信息安全，我们将依据曲谱星球的[《用户服务条款》](schema_jump_userinfo)和[《隐私保护指引》](schema_jump_userinfo)来帮助您了解：我们如何收集个人信息、如何使用及储存个人信息。以及您享有的相关权利。\n\n在您使用曲谱星球的服务前，请务必仔细阅读[《用户服务条款》](schema_jump_userinfo)和[《隐私保护指引》](schema_jump_userinfo)以了解详细内容。如您同意，请点击“同意”并开始使用我们的服务。");
        contentView.setLinkClickListener(linkClickListener);
        contentView.setNeedSelf(true);
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener acts with the dialog
     * already closed.
     */
    private fun onAgreeClick(view: View?) {
        dismiss();
        onPermitProtocolAgreeListener?.agree();
    }

    private fun onQuitClick( view: View?) {
        dismiss();
        onPermitProtocolAgreeListener?.disAgress();
    }

    // Opens the clicked agreement page, its URL taken from the injected AppH5UrlModel
    private val linkClickListener: ExpandableTextView.OnLinkClickListener =
        ExpandableTextView.OnLinkClickListener { type: LinkType?, content: String, value: String? ->
            if ("《用户服务条款》" == content) {
                // Matching uses the exact bracketed titles from the content text, so changing a
                // title there breaks its link, and any other text does nothing.
                ARouterUtil.goToWeb(
                    "用户服务条款",
                    this@UseProvisionView.get<AppH5UrlModel>().permitUrl,
                    true
                )
            } else if ("《隐私保护指引》" == content) {
                ARouterUtil.goToWeb(
                    "隐私保护指引",
                    this@UseProvisionView.get<AppH5UrlModel>().privateUrl,
                    true
                )
            }
        }


    /**
     * agree follows the agree button and disAgress follows the quit button, each only after
     * dismiss.
     */
    interface OnPermitProtocolAgreeListener{
        fun agree();
        fun disAgress();
    }

}
