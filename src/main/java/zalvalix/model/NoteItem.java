package zalvalix.model;

import kotlin.jvm.internal.Intrinsics;

public final class NoteItem extends g.b.f.c_2 {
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
