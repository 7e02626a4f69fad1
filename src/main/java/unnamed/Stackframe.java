/*
 * Mutable stack frame description. toString always reports code and columnNumber as null, because
 * the class stores neither.
 */
package unnamed;

public final class Stackframe {
    public String method;
    public String file;
    public Integer lineNumber;
    public Boolean inProject;

    @Override
    public String toString() {
        return "Stackframe{method='" + this.method + '\'' + ", file='" + this.file + '\'' + ", lineNumber=" + this.lineNumber + ", inProject=" + this.inProject + ", code=" + null + ", columnNumber=" + null + '}';
    }
}
