/*
 * A read-only Bmob record for the newest released version. The Integer fields stay null when
 * absent and their getters then return 0, so a missing forceUpdate means no forced update and a
 * missing version code reads as 0.
 */
package com.rentabex.zalvalix.data.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 应用最新版本信息，forceUpdate 为 1 时强制更新
 */
public class AppVersion extends BmobObject {
    private String latestVerName;
    private Integer latestVerCode;
    private Integer forceUpdate;
    private String latestVerDesc;
    private String latestVerUrl;

    public String getLatestVerName() {
        return latestVerName;
    }

    public int getLatestVerCode() {
        return latestVerCode == null ? 0 : latestVerCode;
    }

    public int getForceUpdate() {
        return forceUpdate == null ? 0 : forceUpdate;
    }

    public String getLatestVerDesc() {
        return latestVerDesc;
    }

    public String getLatestVerUrl() {
        return latestVerUrl;
    }
}
