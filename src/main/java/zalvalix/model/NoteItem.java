package zalvalix.model;

import e.m.b.d_2;

public final class NoteItem extends g.b.f.c_2 {
    public String content;
    public String title;

    /**
     * title and content go through d_2.e before they are assigned.
     */
    public NoteItem(String title, String content) {
        d_2.e(title, "title");
        d_2.e(content, "content");
        this.title = title;
        this.content = content;
    }
}
