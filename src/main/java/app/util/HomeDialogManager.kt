/*
 * Shows the home advert dialog when advert data with memberStatus "1" is assigned. It passes the
 * dialog's VIP request on to the IHomeDialog listener the caller supplies.
 */
package app.util

import android.app.Activity
import android.content.Context
import app.music.view.HomeAdDialog
import com.elterio.zentelin.model.HomeAdvertData
import org.koin.core.component.KoinComponent

class HomeDialogManager(private val context: Context,private val iHomeDialog: IHomeDialog) : KoinComponent  {
    var homeAdvertData: HomeAdvertData?=null
    set(value) {
        // Assigning null is ignored, so once set the stored value never returns to null. The
        // dialog is shown before the field is updated.
        value?.let {
            if ("1" == it.memberStatus) {
                val mainPic = it.mainPic
                val isNexgUser = it.isNexgUser
                val isRechargeUser = it.isRechargeUser
                showNewUserVipView(mainPic, isNexgUser, isRechargeUser)
            }
            field=it
        }

    }


    private fun showNewUserVipView(imgUrl: String, isNexgUser: String, rechargeUser: String) {
        // The context is cast to Activity, so the manager must be built with an Activity context
        // or this throws.
        val ad = HomeAdDialog(context as Activity, imgUrl = imgUrl, isNexgUser = isNexgUser, rechargeUser = rechargeUser)
        ad.callback = object : HomeAdDialog.VipCallback {
            override fun getVip(isNexgUser: String, rechargeUser: String) {
                iHomeDialog.getVip(isNexgUser, rechargeUser)
            }
        }
        ad.show()
    }
    interface IHomeDialog {
        fun getVip(isNexgUser: String, rechargeUser: String)
    }
}
