// Stand-in for the Baidu location SDK: the client's options (kept; fixes come from GPS and network).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    /**
     * Only stored: LocationClient ignores every setting here.
     */
    public LocationMode mode;
    public String coorType;
    public boolean openGps, isNeedAltitude, isNeedAddress, isNeedLocationDescribe, locationNotify, needDeviceDirect;
    public int scanSpan;

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setScanSpan(int span) {
        scanSpan = span;
    }

    public void setIsNeedAltitude(boolean need) {
        isNeedAltitude = need;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        isNeedLocationDescribe = need;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }
}
