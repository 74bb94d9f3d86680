/*
 * Classifies the device's current connection and decides whether network use may proceed.
 * isNetworkAvailable calls getNetworkType, shows a blocking alert when nothing is connected, and
 * for a mobile connection defers to the user's allow-mobile preference from SettingsHolder.
 */
package com.pelbeza.common;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.pelbeza.welvelio.R;

public class NetworkUtils {

    /**
     * TYPE_GHOSTNET is returned when some network is active but none of the Wi-Fi, mobile or
     * Bluetooth checks match.
     */
    public enum NetworkType {
        TYPE_MOBILE,
        TYPE_WIFI,
        TYPE_BLUETOOTH,
        TYPE_GHOSTNET,
        NOT_CONNECTED
    }

    /**
     * Check whether or not a network connection is available
     * @param context
     * @return true if connection available, otherwise false
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkType networkType = getNetworkType(context);
        boolean available = !networkType.equals(NetworkType.NOT_CONNECTED);
        // With no connection the dialog is shown and false is returned, so the context passed in
        // needs to be one that can show a dialog, such as an Activity.
        if (!available) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(R.string.err_network_not_found_desc)
                    .setTitle(R.string.err_network_not_found_title)
                    .setPositiveButton(R.string.okay_text, null)
                    .setCancelable(false);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            // Wi-Fi and ghost-net connections return true without further checks; only mobile
            // (which includes Bluetooth, see getNetworkType) consults the preference, and that
            // preference defaults to true.
            if (networkType.equals(NetworkType.TYPE_MOBILE)) {
                available = SettingsHolder.getInstance(context).getPreferences().isMobileNetworkAllowed();
            }
        }
        return available;
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkType networkType = NetworkType.NOT_CONNECTED;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // The active network only decides whether anything is connected; the type comes from
        // probing Wi-Fi, then mobile, then Bluetooth in that order, so Wi-Fi wins when several are
        // connected.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // step 2
            networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                networkType = NetworkType.TYPE_WIFI;
            } else {
                // step 3
                networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    networkType = NetworkType.TYPE_MOBILE;
                } else {

                    // step 4 (for api level 13 and up, where TYPE_BLUETOOTH exists)
                    if (Build.VERSION.SDK_INT >= 13) {
                        networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
                        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                            // A Bluetooth link is reported as TYPE_MOBILE, so it falls under the
                            // mobile data setting.
                            networkType = NetworkType.TYPE_MOBILE;
                        } else {
                            networkType = NetworkType.TYPE_GHOSTNET;
                        }
                    } else {
                        // Below API 13 any other active network is reported as TYPE_GHOSTNET.
                        networkType = NetworkType.TYPE_GHOSTNET;
                    }
                }
            }
        }
        return networkType;
    }

}
