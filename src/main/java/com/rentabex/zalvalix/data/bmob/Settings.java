package com.rentabex.zalvalix.data.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 用户设置：提词模式 zalvalixMode（1 悬浮窗，2 提词板），悬浮窗与提词板是否横屏（1 横屏）
 */
public class Settings extends BmobObject {
    // Integer so that an update that does not set a value leaves the stored one alone.
    private Integer zalvalixMode;
    private Integer floatLandscape;
    private Integer boardLandscape;

    public int getZalvalixMode() {
        return zalvalixMode == null ? 0 : zalvalixMode;
    }

    public void setZalvalixMode(int zalvalixMode) {
        this.zalvalixMode = zalvalixMode;
    }

    public int getFloatLandscape() {
        return floatLandscape == null ? 0 : floatLandscape;
    }

    public void setFloatLandscape(int floatLandscape) {
        this.floatLandscape = floatLandscape;
    }

    public int getBoardLandscape() {
        return boardLandscape == null ? 0 : boardLandscape;
    }

    public void setBoardLandscape(int boardLandscape) {
        this.boardLandscape = boardLandscape;
    }
}
