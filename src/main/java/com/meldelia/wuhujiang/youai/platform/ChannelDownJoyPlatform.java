/*
 * Connects the game to the DownJoy channel SDK. initSDK must run first: it stores the activity and
 * creates the Downjoy instance that the login, member-center, payment and logout calls use.
 * showLoginScene opens the login dialog. On success, handleLoginAction packs the returned token,
 * member id and user name with the SDK type into a map and sends it to the Lua callback id saved
 * from the request bundle. showPayScene opens the payment dialog with an order number built from
 * the server id, the role id and the current time. On payment success, handlePayAction forwards
 * that order number to the saved pay callback.
 */
package com.meldelia.wuhujiang.youai.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.meldelia.wuhujiang.platform.SDKAbstract;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 当乐
 *
 */
public class ChannelDownJoyPlatform extends SDKAbstract {

    /**
     * Lua function ids read from the request bundles, passed unchanged to sendDataToLua; they are
     * 0 when a bundle has no "luaCallbackFunction" entry.
     */
    private int loginInfoHandlerLuaFunction = 0;
    private int payInfoHandlerLuaFunction = 0;
    private Activity activity = null;

    /** 从当乐申请下来的相关信息 **/
    private String merchantId = "YOUR_MERCHANT_ID";     // 商户ID
    private String appId = "YOUR_APP_ID";          // 应用编号
    private String appKey = "YOUR_APP_KEY";          // 应用秘钥

    private String memberId = null;		// 用户id
    private String username = null;		// 用户名
    private String nickname = null;		// 用户昵称

    private Downjoy downjoyInstance = null;         //downjoy 实例化对象
    /**
     * activity is still null when this field is initialized, and initSDK does not assign it, so
     * context stays null.
     */
    Activity context = activity;

    /**
     * Kept so the login error callback can reopen the dialog with the same bundle.
     */
    Bundle loginParam = null;

    @Override
    public int getSDKType() {
        // Sent as the string "8" in the "sdktype" entry of both the login and pay maps.
        return 8;
    }

    @Override
    public void initSDK(Context context) {
        activity = (Activity)context;
        Log.i("ChannelDownJoyPlatform",String.format("merId:%s,appId:%s",merchantId,appId));
        // Every later dialog call goes through this instance, so calling them before initSDK
        // throws a NullPointerException.
        downjoyInstance = Downjoy.getInstance(activity, this.merchantId, this.appId,"1", this.appKey);
        downjoyInstance.showDownjoyIconAfterLogined(false);
    }

    @Override
    public void loginServer(Bundle params) {
        //没有使用
    }

    @Override
    public void loginGame(Bundle params) {
        //没有使用
    }

    @Override
    public void showLoginScene(Bundle params) {
        // Saved before the dialog opens, because the success callback runs later and reads this
        // field.
        loginInfoHandlerLuaFunction  = params.getInt("luaCallbackFunction",0);

        loginParam = params;

        Log.i("ChannelDownJoyPlatform","showloginSce*******************");
        downjoyInstance.openLoginDialog(activity,new CallbackListener() {
            @Override
            public void onLoginSuccess(Bundle data) {
                // These fields are written before handleLoginAction runs, which then reads
                // username for "userName".
                memberId = data.getString("dj_mid");
                username = data.getString("dj_username");
                nickname = data.getString("dj_nickname");
                String token = data.getString("dj_token");

                // The timestamp is always sent as "0"; the member id is sent as openid.
                handleLoginAction(token, "0", memberId);
            }
            @Override
            public void onLoginError(DownjoyError error) {
                int ecode = error.getMErrorCode();
                // 错误码100时重新打开登录框
                if (100 == ecode) {
                    // Only error code 100 retries the login with the saved bundle; any other error
                    // is dropped and Lua receives nothing.
                    showLoginScene(loginParam);
                }
            }
        });

    }


    @Override
    public void enterChannelCenter(Bundle params) {
        downjoyInstance.openMemberCenterDialog(activity, new CallbackListener() {  //打开会员中心页面
            @Override
            public void onMemberCenterError(DownjoyError error) {
            }

            @Override
            public void onMemberCenterBack() {
                // sdk会员中心界面按返回键时，回调这里
            }

            @Override
            public void onSwitchAccountAndRestart() {
                Log.i("ChannelDownJoyPlatform","onSwitchAccountAndRestart");
            }
        });

    }

    @Override
    public void showPayScene(Bundle params) {
        String serverId = params.getString("serverId");
        String roleName = params.getString("roleName");
        String amount = params.getString("amount");
        String payCode = params.getString("payCode");
        String roleId = params.getString("roleId");
        payInfoHandlerLuaFunction = params.getInt("luaCallbackFunction",0);

        String cost = "金币";
        //当前时间
        String currTimeStamp = String.valueOf(System.currentTimeMillis());
        // For example, server "3", role "1001" and time 12345 give "3_1001_12345".
        String outOrderNo = String.format("%s_%s_%s",serverId,roleId,currTimeStamp); //订单号
        Log.i("ChannelDownJoyPlatform","支付成功");


        float amou = 0;
        downjoyInstance.openPaymentDialog(activity, amou, cost, outOrderNo, new CallbackListener() {
            @Override
            public void onPaymentSuccess(String outOrderNo) {
                Log.i("ChannelDownJoyPlatform","支付成功");
                // The order number from the callback reaches Lua as "orderid"; payment errors and
                // recharge callbacks only log.
                handlePayAction(outOrderNo);
            }        //消费成功后，会回调这里的onPaymentSuccess方法 outOrderNo是应用订单号

            @Override
            public void onPaymentError(DownjoyError error, String outOrderNo) {
                Log.i("ChannelDownJoyPlatform","支付失败");
            }

            @Override
            public void onRechargeSuccess(String msg) {
                Log.i("ChannelDownJoyPlatform","充值成功");

            }
            @Override
            public void onRechargeError(DownjoyError error, String orderNo) {
                Log.i("ChannelDownJoyPlatform","充值失败");

            }

        });
    }

    @Override
    public void stop() {
    }


    @Override
    public void destroy() {
        // The listener overrides nothing, so logout results are ignored; this requires initSDK to
        // have run.
        downjoyInstance.logout(activity, new CallbackListener() {//打开退出对话框
        });
    }

    private void handleLoginAction(String token,String timeStamp,String openId){
        System.out.println("........login ok..........");
        HashMap<String,String> data = new HashMap<String,String>();
        data.put("sdktype", String.valueOf(getSDKType()));
        data.put("token", token);  //渠道返回的Session 或者Token等信息
        data.put("timestamp", timeStamp);  //渠道返回的时间,如果渠道没有返回，就不用传该字段信息
        data.put("openid", openId);		//渠道用户ID
        data.put("userName", username);
        // activity must be a Cocos2dxActivity, or this cast throws ClassCastException; the same
        // holds in handlePayAction.
        sendDataToLua((Cocos2dxActivity)activity,loginInfoHandlerLuaFunction,data);
    }

    private void handlePayAction(String orderId){
        System.out.println("........pay ok..........");
        HashMap<String,String> data = new HashMap<String,String>();
        data.put("sdktype", String.valueOf(getSDKType()));
        data.put("orderid",orderId); //平台的订单号
        sendDataToLua((Cocos2dxActivity)activity,payInfoHandlerLuaFunction,data);
    }

}
