// Stand-in for the channel SDK's callbacks: each does nothing until overridden.
package com.downjoy;

import android.os.Bundle;

public class CallbackListener {

    public void onLoginSuccess(Bundle data) {
    }

    public void onLoginError(DownjoyError error) {
    }

    public void onMemberCenterError(DownjoyError error) {
    }

    public void onMemberCenterBack() {
    }

    public void onSwitchAccountAndRestart() {
    }

    public void onPaymentSuccess(String outOrderNo) {
    }

    public void onPaymentError(DownjoyError error, String outOrderNo) {
    }

    public void onRechargeSuccess(String msg) {
    }

    public void onRechargeError(DownjoyError error, String orderNo) {
    }
}
