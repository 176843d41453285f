/*
 * Shows a centred popup where the user types a name and confirms it. The confirm view is enabled
 * and teal only while the field holds text. Confirming dismisses the popup and then passes the
 * typed text to the listener. A name given through setName is kept in nameText, so it can be
 * written into the field once onCreate has found the views. The text watcher keeps the confirm
 * view in step with every edit, including the ones restoreNameText makes.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class ES0TimbreSaveView(context: Context,
                        private val listener: IES0TimbreSaveView
) : CenterPopupView(context) {

    private var titleView: TextView? = null
    private var sureView: TextView? = null
    private var nameEditText: EditText? = null
    /**
     * Holds the last name passed to setName, so a name set before the views exist is still shown
     * after onCreate.
     */
    private var nameText = ""

    /**
     * The enabled state and the colour both follow whether the field is empty: "" gives a disabled
     * DBE0DE view, and "A" gives an enabled 33CCCC one.
     */
    private fun updateSureButton() {
        val hasName = nameEditText?.text.toString().isNotEmpty()
        sureView?.isEnabled = hasName
        if (hasName) {
            sureView?.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else {
            sureView?.setTextColor(resources.getColor(R.color.color_DBE0DE))
        }
    }

    private fun restoreNameText() {
        nameEditText?.setText(nameText)
        // Moves the cursor after the last character, so a restored name like "Lead" (length 4) is
        // edited from its end.
        if (nameText.isNotEmpty()) nameEditText?.setSelection(nameText.length)
    }

    override fun getImplLayoutId(): Int = R.layout.view_es0_save

    fun setName(name: String) {
        nameText = name
        restoreNameText()
    }

    fun setTitle(text: String) {
        // Has an effect only after onCreate has found tvTitle; before that titleView is null and
        // nothing is set.
        titleView?.text = text
    }

    override fun onCreate() {
        super.onCreate()
        this.titleView = findViewById(R.id.tvTitle)
        this.nameEditText = findViewById(R.id.etName)
        this.sureView = findViewById(R.id.tvSure)
        val cancelView = findViewById<View>(R.id.tvCancel)

        cancelView.setOnSingleClickListener { dismiss() }
        sureView?.setOnSingleClickListener {
            // The text is checked here as well as through the enabled state, and an empty field
            // shows a toast instead of saving.
            if (nameEditText?.text.toString().isNotEmpty()) {
                dismiss()
                listener.onSave(nameEditText?.text.toString())
            } else {
                ToastUtils.show(resources.getString(R.string.es0_tip_edit_name))
            }
        }

        nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSureButton()
            }
        })

        // The watcher is added before restoreNameText runs, so the setText there fires
        // afterTextChanged and re-evaluates the button for the restored name.
        updateSureButton()
        restoreNameText()
    }

    interface IES0TimbreSaveView {
        fun onSave(editName: String)
    }
}
