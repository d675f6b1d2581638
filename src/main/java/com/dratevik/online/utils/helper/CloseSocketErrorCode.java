/*
 * Turns a socket close error code and its server message into a localized, user-facing string, and
 * falls back to the raw message when no mapping applies.
 */
package com.dratevik.online.utils.helper;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

//socket  错误码对应的 msg
public class CloseSocketErrorCode {

    public static String getErrorMessage(Integer errorCode, String msg) {

        // A null code becomes -1, which matches no case, so the raw msg is returned instead of
        // unboxing null in the switch.
        errorCode = errorCode == null ? -1 : errorCode;
        switch (errorCode) {
            case 1004:
                // Code 1004 is split by the message text. "close" is checked before "more", so a
                // message containing both gets the closing-time text.
                if (msg.contains("close")) {
                    return ResourcesUtils.getLocalizedString(R.string.closing_time_no_trading);
                } else if (msg.contains("more")) {
                    return ResourcesUtils.getLocalizedString(R.string.failed_order);
                }
                // A 1004 message containing neither word is passed through unchanged.
                return msg;
            case 1020:
                return ResourcesUtils.getLocalizedString(R.string.server_busy);
            case 1006:
                return ResourcesUtils.getLocalizedString(R.string.variety_no_exist);
            case 1009:
                return ResourcesUtils.getLocalizedString(R.string.failed_order);
            case 1016:
                return ResourcesUtils.getLocalizedString(R.string.operation_frequent);
            case 1008:
                return ResourcesUtils.getLocalizedString(R.string.closing_time_no_trading);
            case 1018:
                return ResourcesUtils.getLocalizedString(R.string.loss_gain_error);
            case 1019:
                return ResourcesUtils.getLocalizedString(R.string.order_not_found);
            case 1014:
                return ResourcesUtils.getLocalizedString(R.string.stop_open);
            case 1011:
                return ResourcesUtils.getLocalizedString(R.string.network_failed);
            case 1013:
                return ResourcesUtils.getLocalizedString(R.string.insufficient_available_balance);
        }
        // Codes outside the listed cases, for example 1005, return msg as given.
        return msg;
    }
}
