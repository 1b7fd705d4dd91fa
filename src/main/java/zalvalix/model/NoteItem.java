/*
 * LitePal-backed record holding a title and content, both required to be non-null at construction.
 * The class has no no-argument constructor.
 */
package zalvalix.model;

import org.litepal.crud.LitePalSupport;

import kotlin.jvm.internal.Intrinsics;

public final class NoteItem extends LitePalSupport {
    public String content;
    public String title;

    /**
     * title and content go through Intrinsics.checkNotNullParameter before they are assigned.
     */
    public NoteItem(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }
}
