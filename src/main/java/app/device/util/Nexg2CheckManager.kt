/*
 * Keeps process-wide premium state for the current device and gates premium actions behind an
 * upgrade dialog. updateStatus fills the state from a DeviceStatusData, checkIsPremiumWithDialog
 * reads it, and resetStatus returns it to the unknown state. Because this is a singleton object,
 * the values persist until resetStatus runs.
 */
package app.device.util

import android.app.Activity
import android.content.Context
import com.haohan.android.common.utils.ToastUtils
import app.device.autoclose.Nexg2UpgradeDialog
import com.elterio.enyamusic.device.model.DeviceStatusData
import org.koin.core.component.KoinComponent

/**
 * 转为处理Nexg2未购买、连接情况
 */
object Nexg2CheckManager : KoinComponent {
    var mCurDeviceId: String = ""
    /**
     * -1 means not yet loaded and 1 means premium; any other level counts as not premium.
     */
    private var mIsPremiumStatus = -1
    private var mIsActive = false
    /**
     * Set after the dialog is shown, so later unforced checks stay silent until resetStatus.
     */
    private var mIsShowDialog = false
    var mCurPrice: String = ""

    var mCurProductId: String = ""

    /**
     * 返回Nexg2高级版是否购买
     */
    fun checkIsPreminumDevice(): Boolean {
        return mIsPremiumStatus == 1
    }

    fun checkIsPremiumWithDialog(
        context: Context,
        paySucCallback: () -> Unit,
        forceShow: Boolean = false
    ): Boolean {
        // Only a forced check rejects unknown status; an unforced one falls through, and because
        // -1 is not 1 it can still show the dialog.
        if (mIsPremiumStatus == -1 && forceShow) {
            ToastUtils.show("信息获取失败")
            return false
        }
        // Example: level 0, unforced, no dialog yet: the dialog opens and false is returned; a
        // repeat call returns false silently.
        if (!checkIsPreminumDevice() && (forceShow || !mIsShowDialog)) {
            // The context is cast to Activity, so callers must pass an Activity or the cast
            // throws.
            Nexg2UpgradeDialog(context as Activity, object : Nexg2UpgradeDialog.INexg2UpgradeDialog {
                override fun onUpgradeSuc() {
                    paySucCallback.invoke()
                }

            }).show()
            mIsShowDialog = true
            return false
        }
        return true
    }

    /**
     * 重置状态
     */
    fun resetStatus() {
        mIsActive = false
        mIsShowDialog = false
        mCurDeviceId = ""
        mIsPremiumStatus = -1
        mCurPrice = ""
        mCurProductId = ""
    }

    /**
     * 更新Nexg2基础、高级版状态
     */
    fun updateStatus(result: DeviceStatusData, deviceId: String, activeState: String) {
        mCurDeviceId = deviceId
        mIsPremiumStatus = result.deviceLevel
        mCurProductId = result.id
        mCurPrice = result.price
        mIsActive = activeState != "0"
    }
}
