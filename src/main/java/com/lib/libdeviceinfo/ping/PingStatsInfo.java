/*
 * Holds the summary of one ping run: the counts, the loss rate, the reply times and whether any
 * reply came back. The derived values are computed once, in the constructor, from the totals that
 * pingLoop gathers. The class is Parcelable, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package com.lib.libdeviceinfo.ping;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;

public class PingStatsInfo implements Parcelable {
    public final InetAddress address;
    public final long pingCount;
    public final long packetsLost;
    /**
     * A fraction from 0 to 1, not a percentage: 1 lost out of 4 gives 0.25.
     */
    public final float lostRate;
    public final float avgTime;
    public final float minTime;
    public final float maxTime;
    public final boolean reachable;

    public PingStatsInfo(InetAddress inetAddress, long pingTimes, long packetLostTimes, float avgTimeTakenSum, float minTimeTaken, float maxTimeTaken) {
        this.address = inetAddress;
        this.pingCount = pingTimes;
        this.packetsLost = packetLostTimes;
        // Float division, so zero pings gives 0 / 0, which is NaN rather than an exception.
        this.lostRate = this.packetsLost / (float) pingTimes;
        // The sum covers replies only and is divided by replies only: replies of 10, 20 and 30 ms
        // with one loss give 60 / 3 = 20.
        this.avgTime = avgTimeTakenSum / (float) (pingTimes - packetLostTimes);
        // With no replies, both the sum and the reply count are zero, so avgTime is NaN. min and
        // max then keep what was passed in, which is -1 from pingLoop.
        this.minTime = minTimeTaken;
        this.maxTime = maxTimeTaken;
        // True as soon as one reply arrived, even if most pings were lost.
        this.reachable = (pingTimes - packetLostTimes) > 0;
    }

    public float getAvgTime() {
        return this.avgTime;
    }

    public float getMaxTime() {
        return this.maxTime;
    }

    public float getMinTime() {
        return this.minTime;
    }

    public float getLostRate() {
        return this.lostRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcelable, int flag) {
        // InetAddress is written as a Serializable. Every field after it must follow the order in
        // which the Parcel constructor reads.
        parcelable.writeSerializable(address);
        parcelable.writeLong(pingCount);
        parcelable.writeLong(packetsLost);
        parcelable.writeFloat(lostRate);
        parcelable.writeFloat(avgTime);
        parcelable.writeFloat(minTime);
        parcelable.writeFloat(maxTime);
        // The boolean is stored as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        parcelable.writeByte(reachable ? (byte) 1 : (byte) 0);
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PingStatsInfo> CREATOR = new Creator<PingStatsInfo>() {
        @Override
        public PingStatsInfo createFromParcel(Parcel parcel) {
            return new PingStatsInfo(parcel);
        }

        @Override
        public PingStatsInfo[] newArray(int size) {
            return new PingStatsInfo[size];
        }
    };

    /**
     * Reads the fields back in writeToParcel's order. The derived values are taken as written, not
     * recomputed.
     */
    public PingStatsInfo(Parcel parcel) {
        this.address = (InetAddress) parcel.readSerializable();
        this.pingCount = parcel.readLong();
        this.packetsLost = parcel.readLong();
        this.lostRate = parcel.readFloat();
        this.avgTime = parcel.readFloat();
        this.minTime = parcel.readFloat();
        this.maxTime = parcel.readFloat();
        this.reachable = parcel.readByte() == 0 ? false : true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PingStatsInfo{");
        sb.append("inetAddress").append('=').append(address).append(", ");
        sb.append("pingTimes").append('=').append(pingCount).append(", ");
        sb.append("packetLostTimes").append('=').append(packetsLost).append(", ");
        sb.append("packetLostRate").append('=').append(lostRate).append(", ");
        sb.append("avgTimeTaken").append('=').append(avgTime).append(", ");
        sb.append("minTimeTaken").append('=').append(minTime).append(", ");
        sb.append("maxTimeTaken").append('=').append(maxTime).append(", ");
        sb.append("isReachable").append('=').append(reachable);
        sb.append("}");
        return sb.toString();
    }
}
