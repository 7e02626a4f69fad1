/*
 * Accessors for a tree node: id, name, content type, root, parent, owner, children and
 * attachments.
 */
package unnamed;

import java.util.ArrayList;

public interface MediaTreeNode extends AttributeHolder {
	
	ContentType getContentType();
	ModelInfo getRoot();
	NavigationNode getOwner();
	ArrayList getChildren();
	String getName();
	ModelInfo getParent();
	ArrayList getAttachments();
	long getId();
	
}
