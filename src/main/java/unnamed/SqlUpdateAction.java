/*
 * Runs a two-parameter SQL statement on the DatabaseConnection passed to invoke. It prepares sql,
 * binds firstValue and secondValue as text to parameters 1 and 2, steps once and closes the
 * statement. Both cases do the same work and differ only in whether the return sits inside the
 * try. The three string fields must be set before invoke is called.
 */
package unnamed;

public final class SqlUpdateAction implements ValueTransform {
    public String sql;
    public String firstValue;
    public String secondValue;
    public final int caseId;

    public SqlUpdateAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            switch (caseId) {
                case 0:
                    String str = this.sql;
                    String str2 = this.firstValue;
                    String str3 = this.secondValue;
                    ((DatabaseConnection) arg0).getClass();
                    SqliteRowReader statement = ((DatabaseConnection) arg0).prepare(str);
                    try {
                        statement.bindText(1, str2);
                        statement.bindText(2, str3);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                default:
                    String Poolstr = this.sql;
                    String Poolstr2 = this.firstValue;
                    String Poolstr3 = this.secondValue;
                    ((DatabaseConnection) arg0).getClass();
                    SqliteRowReader Poolstatement = ((DatabaseConnection) arg0).prepare(Poolstr);
                    try {
                        Poolstatement.bindText(1, Poolstr2);
                        Poolstatement.bindText(2, Poolstr3);
                        Poolstatement.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        // The statement is closed before the Unit result from inside the try
                        // reaches the caller.
                        Poolstatement.close();
                    }
            }
        } catch (Throwable error) {
            // Any failure, checked or not, is rethrown unchanged as an undeclared exception.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so checked exceptions need no
     * throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
