/*
 * A Bmob record for a script: title, content, a count and the owning User. getLinesCount reports 0
 * while the count is unset.
 */
package com.rentabex.zalvalix.data.bean;

import com.rentabex.zalvalix.data.bmob.User;

import cn.bmob.v3.BmobObject;

/**
 * 台本：标题、内容、字数和所属用户
 */
public class Lines extends BmobObject {
    private String title;
    private String content;
    // Integer so that an update that does not set it leaves the stored value alone.
    private Integer linesCount;
    private User user;

    public Lines() {
    }

    /**
     * This constructor always sets the count, so a record built with it always sends linesCount.
     */
    public Lines(String title, String content, int linesCount, User user) {
        this.title = title;
        this.content = content;
        this.linesCount = linesCount;
        this.user = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A record loaded without the field, or built with the empty constructor, reads as 0.
     */
    public int getLinesCount() {
        return linesCount == null ? 0 : linesCount;
    }

    public void setLinesCount(int linesCount) {
        this.linesCount = linesCount;
    }
}
