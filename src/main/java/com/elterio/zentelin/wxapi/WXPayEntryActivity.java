/*
 * Receives results from the payment SDK. onCreate builds the SDK client with the app id, and every
 * delivered intent, first or later, goes to handleIntent, which calls back onReq or onResp. onResp
 * sends a response of type 5 to a screen chosen by the current PayScene and passes the error code
 * along.
 */
package com.elterio.zentelin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elterio.enyamusic.common.config.BizCommonConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.router.ARouterUtil;
import lib.app.base.common.router.PayScene;
import app.common.util.LogUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, BizCommonConstants.Companion.getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the running activity is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        LogUtils.i(WXPayEntryActivity.class, "onPayFinish, errCode = " + errCode);

        // Responses of any other type are only logged and leave the activity open. Scenes 0 to 3
        // pick the destination, and any other scene just finishes.
        if (resp.getType() == 5) {
            switch (PayScene.INSTANCE.getScene()) {
                case 0:
                    ARouterUtil.INSTANCE.goToHomeForPay(this, resp.errCode);
                    break;
                case 1:
                    ARouterUtil.INSTANCE.goToVipForPay(this, resp.errCode);
                    break;
                case 2:
                    ARouterUtil.INSTANCE.goToWebForPay(this, resp.errCode);
                    break;
                case 3:
                    ARouterUtil.INSTANCE.goToWalletForPay(this, resp.errCode);
                    break;
                default:
                    finish();
            }
        }
    }
}
