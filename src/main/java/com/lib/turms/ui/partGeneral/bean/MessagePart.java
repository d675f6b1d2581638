/*
 * Holds one chat message part as a type code, a main content string and ten optional string slots,
 * and can travel through Gson, Java serialization or a Parcel. The static factories decide which
 * slot carries what for each part type, turning numbers into strings on the way in. The XxxPart
 * readers in Parts.kt read the same slots back, so a slot's position is the contract between both
 * sides. Parceling writes the main string and the ten slots as one eleven-element array, and the
 * Creator splits it back through the same constructor.
 */
package com.lib.turms.ui.partGeneral.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One part of a chat message: its part type (0 text, 1 mention, 2 reply, 3 image, 4 activity,
 * -4 recharge image, 101 symbol, 102 trade share, 402 link, 2001 packages) and numbered content
 * slots whose meaning the wrapping XxxPart classes give. Written from its callers.
 */
@Keep
public class MessagePart implements Parcelable, Serializable {

    /**
     * Boxed so it can be null; writeValue and readValue in the Parcel code carry a null through.
     */
    private Integer type;
    private String contentString;
    private String contentValue;
    private String contentValue2;
    private String contentValue3;
    private String contentValue4;
    private String contentValue5;
    private String contentValue6;
    private String contentValue7;
    private String contentValue8;
    private String contentValue9;
    private String contentValue10;

    /**
     * Slots fill in order from values; missing ones stay null and any past the tenth are dropped,
     * so image("u", 200, 100) gives contentString "u", contentValue "200", contentValue2 "100" and
     * nulls in the other eight.
     */
    public MessagePart(Integer type, String contentString, String... values) {
        this.type = type;
        this.contentString = contentString;
        String[] v = new String[10];
        System.arraycopy(values, 0, v, 0, Math.min(values.length, v.length));
        contentValue = v[0];
        contentValue2 = v[1];
        contentValue3 = v[2];
        contentValue4 = v[3];
        contentValue5 = v[4];
        contentValue6 = v[5];
        contentValue7 = v[6];
        contentValue8 = v[7];
        contentValue9 = v[8];
        contentValue10 = v[9];
    }

    /**
     * Keeps null as null instead of the text "null" that String.valueOf gives for a null Object,
     * so an absent width or id stays an empty slot.
     */
    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    public static MessagePart text(String text) {
        return new MessagePart(0, text);
    }

    public static MessagePart mention(String text, Long userId) {
        return new MessagePart(1, text, str(userId));
    }

    public static MessagePart reply(String replyText, Long userId, String userName, Long messageId) {
        return new MessagePart(2, replyText, str(userId), userName, str(messageId));
    }

    public static MessagePart image(String url, Integer width, Integer height) {
        return new MessagePart(3, url, str(width), str(height));
    }

    public static MessagePart activity(String url, Integer width, Integer height, String activityUrl) {
        return new MessagePart(4, url, str(width), str(height), activityUrl);
    }

    public static MessagePart recharge(String url, Integer width, Integer height) {
        return new MessagePart(-4, url, str(width), str(height));
    }

    /**
     * The ticker goes in contentString and the seven arguments after it into the first seven
     * slots; TradeSharePart reads fixed back from the sixth.
     */
    public static MessagePart symbol(String symbol, String name, String price, String percent, String point,
                                     String icon, Integer fixed, String content) {
        return new MessagePart(101, symbol, name, price, percent, point, icon, str(fixed), content);
    }

    /**
     * Same first seven slots as symbol, then the image url, width and height in slots eight to
     * ten, so all ten slots are used.
     */
    public static MessagePart tradeShare(String symbol, String name, String price, String percent, String point,
                                         String icon, Integer fixed, String content, String url, Integer width,
                                         Integer height) {
        return new MessagePart(102, symbol, name, price, percent, point, icon, str(fixed), content, url,
                str(width), str(height));
    }

    /**
     * Has no main string, so the message's plain text from MessageContentBean.toString gets
     * nothing from this part.
     */
    public static MessagePart packages(Integer packagesType, String startTime, Integer id) {
        return new MessagePart(2001, null, str(packagesType), startTime, str(id));
    }

    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public String getContentString() { return contentString; }
    public void setContentString(String contentString) { this.contentString = contentString; }
    public String getContentValue() { return contentValue; }
    public String getContentValue2() { return contentValue2; }
    public String getContentValue3() { return contentValue3; }
    public String getContentValue4() { return contentValue4; }
    public String getContentValue5() { return contentValue5; }
    public String getContentValue6() { return contentValue6; }
    public String getContentValue7() { return contentValue7; }
    public String getContentValue8() { return contentValue8; }
    public String getContentValue9() { return contentValue9; }
    public String getContentValue10() { return contentValue10; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        // Always eleven strings with the main string first; createFromParcel depends on that
        // order.
        dest.writeStringArray(new String[]{contentString, contentValue, contentValue2, contentValue3,
                contentValue4, contentValue5, contentValue6, contentValue7, contentValue8, contentValue9,
                contentValue10});
    }

    public static final Creator<MessagePart> CREATOR = new Creator<MessagePart>() {
        @Override
        public MessagePart createFromParcel(Parcel in) {
            Integer type = (Integer) in.readValue(Integer.class.getClassLoader());
            String[] s = in.createStringArray();
            // Strips the leading main string so the rest lines up with the constructor's slot
            // order again.
            String[] values = new String[s.length - 1];
            System.arraycopy(s, 1, values, 0, values.length);
            return new MessagePart(type, s[0], values);
        }

        @Override
        public MessagePart[] newArray(int size) {
            return new MessagePart[size];
        }
    };
}
