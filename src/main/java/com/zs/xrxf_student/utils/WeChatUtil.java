package com.zs.xrxf_student.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权: asks the WeChat app for an auth code. The answer comes back to wxapi.WXEntryActivity,
 * which posts it as MessageEvent "502".
 */
public class WeChatUtil {

    /**
     * The app's WeChat AppID, a setting (system property xrxf.wxAppId).
     */
    public static final String APP_ID = System.getProperty("xrxf.wxAppId", "");

    public static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    public static void setWXoigin(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xrxf_student";
        createApi(context).sendReq(req);
    }
}
