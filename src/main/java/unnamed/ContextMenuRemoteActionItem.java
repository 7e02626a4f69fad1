/*
 * Adds a text classification and an index to the key inherited from ActionItem, and prints all
 * three from toString under the label TextContextMenuRemoteActionItem.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ContextMenuRemoteActionItem extends ActionItem {
    public TextClassification textClassification;
    public int index;

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(this.key).append(", textClassification=")
                .append(this.textClassification).append(", index="), this.index, ')');
    }

    public ContextMenuRemoteActionItem(Object obj) {
        super(obj);
    }
}
