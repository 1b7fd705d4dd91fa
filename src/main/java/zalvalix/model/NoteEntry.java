/*
 * LitePal-backed record with four string fields. The two-argument constructor sets only title and
 * content, leaving note and subtitle null.
 */
package zalvalix.model;

import org.litepal.crud.LitePalSupport;

public class NoteEntry extends LitePalSupport {
    public String content;
    public String note;
    public String subtitle;
    public String title;

    public NoteEntry() {
    }

    public NoteEntry(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
