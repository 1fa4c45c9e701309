// Stand-in for the channel's sign-in and payment SDK: plain dialogs, no server. Payment answers
// unpaid unless a test's own call to setPaid(true) says otherwise.
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import java.util.UUID;

public class Downjoy {

    private static final Downjoy INSTANCE = new Downjoy();
    private static boolean paid = false;

    public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum, String appKey) {
        return INSTANCE;
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void showDownjoyIconAfterLogined(boolean show) {
    }

    public void openLoginDialog(Activity activity, final CallbackListener listener) {
        final EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Login").setView(name)
                .setPositiveButton("Login", (dialog, which) -> {
                    String user = name.getText().toString();
                    if (user.isEmpty()) {
                        listener.onLoginError(new DownjoyError(100, "empty user name"));
                        return;
                    }
                    Bundle data = new Bundle();
                    data.putString("dj_mid", String.valueOf(user.hashCode()));
                    data.putString("dj_username", user);
                    data.putString("dj_nickname", user);
                    data.putString("dj_token", UUID.nameUUIDFromBytes(user.getBytes()).toString());
                    listener.onLoginSuccess(data);
                }).show();
    }

    public void openMemberCenterDialog(Activity activity, final CallbackListener listener) {
        new AlertDialog.Builder(activity).setTitle("Member centre")
                .setNegativeButton("Back", (dialog, which) -> listener.onMemberCenterBack()).show();
    }

    public void openPaymentDialog(Activity activity, float amount, String product, final String outOrderNo, final CallbackListener listener) {
        new AlertDialog.Builder(activity).setTitle("Pay").setMessage(product + " " + amount)
                .setPositiveButton("Pay", (dialog, which) -> {
                    if (paid) {
                        listener.onPaymentSuccess(outOrderNo);
                    } else {
                        listener.onPaymentError(new DownjoyError(1, "unpaid"), outOrderNo);
                    }
                }).show();
    }

    public void logout(Activity activity, CallbackListener listener) {
        new AlertDialog.Builder(activity).setTitle("Exit").setPositiveButton("OK", null).show();
    }
}
