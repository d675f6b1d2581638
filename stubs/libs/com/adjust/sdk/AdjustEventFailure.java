// Stand-in for the Adjust SDK (com.adjust.sdk) AdjustEventFailure: an event that was not recorded.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
    public boolean willRetry;

    @Override
    public String toString() {
        return "Event Failure msg:" + message + " time:" + timestamp + " adid:" + adid + " event:" + eventToken
                + " willRetry:" + willRetry;
    }
}
