package app.device.autoclose

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.device.binding.TimbreEditBinding

/** Asks for a new name: the field starts with the current one; sure hands the text on, cancel closes. */
class RenameDialog(context: Context) : Dialog(context) {

    private val binding = TimbreEditBinding.inflate(LayoutInflater.from(context))
    private var listener: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            listener?.invoke(binding.etName.text.toString().trim())
            dismiss()
        }
    }

    fun setOnEditNameListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show(name: String?) {
        binding.etName.setText(name)
        binding.etName.setSelection(binding.etName.text.length)
        show()
    }
}
