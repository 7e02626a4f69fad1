/*
 * Immutable value describing one process by name, pid, importance and whether it is the default
 * process. Equality, hashing and toString all cover the same four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName is dereferenced directly, so a null name throws NullPointerException here
        // and in hashCode.
        return this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Starts from processName.hashCode() * 31 and folds in pid, then importance, with factor
        // 31. Boolean.hashCode of isDefaultProcess is added last: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isDefaultProcess) + AppUtils.hashInt(this.importance, AppUtils.hashInt(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds ProcessDetails(processName=…, pid=…, importance=…, isDefaultProcess=…), with the
        // helper appending the flag and the closing parenthesis.
        return DateTimeUtilsKt.appendClosing(new StringBuilder("ProcessDetails(processName=").append(this.processName).append(", pid=").append(this.pid)
                .append(", importance=").append(this.importance).append(", isDefaultProcess="), this.isDefaultProcess, ')');
    }
}
