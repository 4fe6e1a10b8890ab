/*
 * Receives the WeChat app's callback intent, passes it to the WeChat API with this activity as
 * handler, and closes itself. Only a successful auth response becomes an EventBus event, carrying
 * the auth code in code1; other responses and every request are dropped.
 */
package com.zs.xrxf_student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zs.xrxf_student.bean.MessageEvent;
import com.zs.xrxf_student.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app calls back: an auth response is handed on as MessageEvent "502"
 * with the auth code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WeChatUtil.createApi(this);
        api.handleIntent(getIntent(), this);
        // The screen shows nothing, so it closes straight after handing the intent on.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newer callback intent as well.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A cancelled or denied authorisation posts nothing; the screen still closes.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.code = "502";
            event.code1 = ((SendAuth.Resp) baseResp).code;
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
