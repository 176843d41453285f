/*
 * The layout is set in init, and getLayoutId stays 0, so BaseAppDialog's onCreate leaves this
 * content in place. show(name) fills the name field before showing the dialog.
 */
package app.device.autoclose

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.loading.BaseAppDialog
import app.device.binding.TimbreEditBinding
import com.elterio.enyamusic.device.R

/** Asks for a new name, starting from the current one; "sure" hands the trimmed text on and closes. */
class RenameDialog(context: Context) : BaseAppDialog(context, R.style.DialogStyle) {
    private val binding = TimbreEditBinding.inflate(LayoutInflater.from(context))
    private var listener: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.title.setText(R.string.nova_rename)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            // Without a listener, sure only dismisses. The text is trimmed, so "  A  " is handed
            // on as "A".
            listener?.invoke(binding.etName.text.toString().trim())
            dismiss()
        }
    }

    fun setOnEditNameListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show(name: String?) {
        binding.etName.setText(name.orEmpty())
        // Puts the cursor at the end of the prefilled name.
        binding.etName.setSelection(binding.etName.text.length)
        show()
    }
}
