/*
 * Holds process-wide logging state: one shared root logger, a list of trees, and a volatile array
 * of trees that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AppLog {
    public static final Logger5 rootLogger;
    public static final ArrayList treeList;
    public static volatile LogTree[] trees;

    static {
        Logger5 logger = new Logger5();
        rootLogger = logger;
        treeList = new ArrayList<>();
        trees = new LogTree[0];
    }
}
