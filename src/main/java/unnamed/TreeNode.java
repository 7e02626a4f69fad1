/*
 * Node with child nodes, major and minor versions, creation and modification times and an id,
 * compared by value. Children are compared element by element through Arrays.equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TreeNode extends tr5 {

    public tr5[] children;
    public int minorVersion;
    public int majorVersion;
    public long createdAt;
    public long modifiedAt;
    public String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only an exact TreeNode can match, and the name passed to the constructor is not compared
        // here.
        if (obj == null || TreeNode.class != obj.getClass()) return false;
        TreeNode other = (TreeNode) obj;
        return this.majorVersion == other.majorVersion && this.minorVersion == other.minorVersion && this.createdAt == other.createdAt && this.modifiedAt == other.modifiedAt && Objects.equals(this.id, other.id) && Arrays.equals(this.children, other.children);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 plus majorVersion and folds in each field with factor 31. The times are
        // cast to int, which keeps their low 32 bits, so a createdAt of 4294967301 hashes like 5.
        // Children are left out, which still agrees with equals.
        int hashCode = (((((((this.majorVersion + 527) * 31) + this.minorVersion) * 31) + ((int) this.createdAt)) * 31) + ((int) this.modifiedAt)) * 31;
        String id = this.id;
        return hashCode + (id != null ? id.hashCode() : 0);
    }

    public TreeNode(String name) {
        super(name);
    }
}
