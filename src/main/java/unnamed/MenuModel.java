/*
 * Builds a menu item description from the attributes of the parser's current XML element, then
 * resolves placeholder references between those attributes. Unknown attributes are ignored, and a
 * repeated name keeps its last value. A placeholder matches only when it is the whole value.
 * toString leaves out tooltipText.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class MenuModel {
    public String tooltipText;
    public String titleCondensed;
    public String layoutName;
    public String title;
    public String id;

    public MenuModel(XmlPullParser parser) {
        // getAttributeCount returns -1 unless the parser sits on a start tag, and in that case the
        // loop reads nothing.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            switch (attributeName) {
                case "id":
                    this.id = attributeValue;
                    break;
                case "title":
                    this.title = attributeValue;
                    break;
                case "layoutName":
                    this.layoutName = attributeValue;
                    break;
                case "titleCondensed":
                    this.titleCondensed = attributeValue;
                    break;
                case "tooltipText":
                    this.tooltipText = attributeValue;
                    break;
                default:
                    break;
            }
        }

        // "$id" and "$title" refer to the values of the other attributes
        String currentId = this.id;
        // Substitution runs once all attributes are read, so a reference sees its target
        // wherever it stands in the element.
        if (this.title != null && this.title.equals("$id")) {
            // The title can only refer to the id; a "$title" title is kept literally.
            this.title = currentId;
        }

        // This may point to the id or to the already-resolved title. For example, id "home", title
        // "$id" and titleCondensed "$title" give "home" for both.
        if (this.titleCondensed != null) {
            if (!this.titleCondensed.equals("$id")) {
                if (this.titleCondensed.equals("$title")) {
                    this.titleCondensed = this.title;
                }
            } else {
                this.titleCondensed = currentId;
            }
        }

        // Resolved after the title, so "$title" here picks up a title that was itself substituted
        // from the id.
        if (this.tooltipText != null) {
            if (this.tooltipText.equals("$id")) {
                this.tooltipText = currentId;
            } else if (this.tooltipText.equals("$title")) {
                this.tooltipText = this.title;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MenuModel: id = ").append(this.id).append("; title = ").append(this.title)
                .append("; titleCondensed = ").append(this.titleCondensed).append("; layoutName = ");
        return SqlStrings.join(this.layoutName, ";", builder);
    }
}
