/*
 * Builds a default markdown renderer session and declares how subclasses apply markdown text to a
 * TextView.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public abstract class MarkdownConfigurator {

    public static EditorSession createDefaultRenderer(Context context) {
        // The session gets spannable text, the closed flag, the context and room for three
        // entries. The fences publish these fields before the session and its text plugin are
        // shared.
        final EditorSession editorSession = new EditorSession();
        editorSession.state = new ArrayList<>(3);
        editorSession.owner = TextView.BufferType.SPANNABLE;
        editorSession.closed = true;
        editorSession.source = context;
        VarHandle.storeStoreFence();
        final MarkdownTextPlugin plugin = new MarkdownTextPlugin();
        plugin.listeners = new ArrayList<>(0);
        VarHandle.storeStoreFence();
        editorSession.addPlugin(plugin);
        return editorSession;
    }

    public abstract void applyMarkdown(TextView textView, String markdown);
}
