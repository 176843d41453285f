/*
 * Receives the cancel and confirm clicks that TipDialog passes on.
 */
package app.common.dialog.tip

interface TipDialogListener {
    fun onCancel()
    fun onConfirm()
}
