package com.elterio.zentelin.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.common.util.event.EventBus
import app.main.common.base.widget.dialog.confirm.ConfirmDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialogListener
import app.router.VipChecker
import app.ui.binding2.SettingBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.LoginOutEvent

/**
 * 设置: the cache size and its clearing, the notification switch (the system's setting of the
 * app), and logout for a signed-in user (LoginOutEvent: the home screen clears the user and opens
 * the login). The account rows and the recommendation switch have no route or request in the app
 * and stay hidden.
 */
@Route(path = "/app/my_setting_page")
class SettingActivity : BaseBindingActivity<SettingBinding>() {

    override fun initView() {
        binding.apply {
            titleLayout.setTitle("设置")
            listOf(flModifyPhoneNumber, tvPhone, flModifyPassword, tvSetPwd, flWxBind, tvWxBind, flDeleteAccount,
                tvDeleteAccount, swRecommend).forEach { it.visibility = View.GONE }
            flDeleteCache.setOnClickListener(SettingSingleClickListener({
                confirm("确定清除缓存吗？") {
                    cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
                    showCacheSize()
                    showToast("清除成功")
                }
            }, flDeleteCache))
            switchNotify.setOnClickListener(SettingSingleClickListener({
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }, switchNotify))
            tvLoginOut.visibility = if (VipChecker.isLogin()) View.VISIBLE else View.GONE
            tvLoginOut.setOnClickListener(SettingSingleClickListener({
                confirm("确定退出登录吗？") {
                    EventBus.post(LoginOutEvent())
                    finish()
                }
            }, tvLoginOut))
        }
        showCacheSize()
    }

    override fun onResume() {
        super.onResume()
        binding.switchNotify.isChecked = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun cacheDirs() = listOfNotNull(cacheDir, externalCacheDir)

    private fun showCacheSize() {
        val size = cacheDirs().sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        binding.cacheUseSpaceTv.text = Formatter.formatFileSize(this, size)
    }

    private fun confirm(content: String, action: () -> Unit) {
        ConfirmDialog.Builder(this).title("提示").cancel("取消").confirm("确定").content(content)
            .listener(object : ConfirmDialogListener {
                override fun onConfirm() = action()

                override fun onCancel() {}
            }).build().show()
    }
}
