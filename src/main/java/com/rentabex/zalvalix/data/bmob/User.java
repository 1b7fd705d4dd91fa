package com.rentabex.zalvalix.data.bmob;

import cn.bmob.v3.BmobUser;

/**
 * 用户：BmobUser 之外还保存明文密码 pwd、头像序号 avatarType 和指向 Settings 的 settings
 */
public class User extends BmobUser {
    private String pwd;
    // Integer so that an update that does not set it leaves the stored value alone.
    private Integer avatarType;
    private Settings settings;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getAvatarType() {
        return avatarType == null ? 0 : avatarType;
    }

    public void setAvatarType(int avatarType) {
        this.avatarType = avatarType;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }
}
