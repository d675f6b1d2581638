// Stand-in for the Adjust SDK (com.adjust.sdk) AdjustEventSuccess: an event that was recorded.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;

    @Override
    public String toString() {
        return "Event Success msg:" + message + " time:" + timestamp + " adid:" + adid + " event:" + eventToken;
    }
}
