/*
 * Contract for a storage connection. It covers the connection's lifecycle: closing, starting a
 * transaction, readiness and open checks, and auto-commit. It also covers string-keyed reads for
 * queries, translations, values, plurals and counts, plus event logging and insertion. The read
 * methods declare a wrapped checked exception.
 */
package unnamed;

public interface StorageConnection {
		void close();

		void beginTransaction();

		boolean isReady();

		    public abstract boolean isOpen();
		    public abstract void setAutoCommit(boolean var1);

    public abstract TranslationEntry query(String var1) throws com.sydalio.android.WrappedException;

    public abstract TranslationEntry queryRaw(String var1) throws com.sydalio.android.WrappedException;

    public abstract void logEvent(int var1, String var2);

    public abstract void insert(String var1, String var2, String var3, String var4, String var5);

    public abstract String getTranslation(String var1) throws com.sydalio.android.WrappedException;

    public abstract String getValue(String var1) throws com.sydalio.android.WrappedException;

    public abstract String getPlural(String var1) throws com.sydalio.android.WrappedException;

    public abstract int getCount(String var1) throws com.sydalio.android.WrappedException;
}
