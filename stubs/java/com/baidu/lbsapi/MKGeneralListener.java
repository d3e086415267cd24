// Stand-in for the Baidu panorama SDK: permission-state callback of BMapManager.init.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
