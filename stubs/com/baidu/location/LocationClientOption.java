// Stand-in for Baidu's com.baidu.location.LocationClientOption: how often LocationClient reports.
// The coordinate type and address flag are taken as given; fixes come in the platform's
// coordinates without an address.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000 only one fix is reported per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
