/*
 * Named vector path whose data is an array of command-and-values nodes. setPathData reuses the
 * current nodes in place when the new data has the same shape, and deep copies it otherwise.
 * strokeCount starts at 0 and is not touched by the shown methods.
 */
package unnamed;

public abstract class VectorPath extends CapabilityChecker {
    public int strokeCount = 0;
    public String pathName;
    public PathArcHelper[] pathData = null;

    public VectorPath() {
    }

    /**
     * The copy constructor deep copies pathData, so nodes are not shared with the source;
     * strokeCount is not copied and stays 0.
     */
    public VectorPath(VectorPath vectorPath) {
        this.pathName = vectorPath.pathName;
        this.pathData = BindingAdapters.deepCopy(vectorPath.pathData);
    }

    public PathArcHelper[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathArcHelper[] pathArcHelperArr) {
        // z ends false only when both arrays are non-null, equal in length, and each pair of nodes
        // matches in command and in values length.
        boolean z = true;
        PathArcHelper[] pathArcHelperArr2 = this.pathData;
        if (pathArcHelperArr2 != null && pathArcHelperArr != null && pathArcHelperArr2.length == pathArcHelperArr.length) {
            int i = 0;
            while (true) {
                if (i >= pathArcHelperArr2.length) {
                    z = false;
                    break;
                } else if (pathArcHelperArr2[i].command != pathArcHelperArr[i].command || pathArcHelperArr2[i].values.length != pathArcHelperArr[i].values.length) {
                    break;
                } else {
                    i++;
                }
            }
            // A shape mismatch replaces pathData with a deep copy of the new array.
            if (z) {
                this.pathData = BindingAdapters.deepCopy(pathArcHelperArr);
                return;
            }
            // Same shape: commands and values are written into the existing nodes, so anyone
            // holding those node objects sees the new data. For example, two nodes of two values
            // each get their four coordinates overwritten.
            for (int i2 = 0; i2 < pathArcHelperArr.length; i2++) {
                this.pathData[i2].command = pathArcHelperArr[i2].command;
                int i3 = 0;
                while (true) {
                    float[] fArr = pathArcHelperArr[i2].values;
                    if (i3 >= fArr.length) {
                        break;
                    }
                    this.pathData[i2].values[i3] = fArr[i3];
                    i3++;
                }
            }
            return;
        }
        // Either array is null or their lengths differ, so the new data is deep copied.
        this.pathData = BindingAdapters.deepCopy(pathArcHelperArr);
    }
}
