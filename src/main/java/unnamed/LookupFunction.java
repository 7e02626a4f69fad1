/*
 * A database function whose step is chosen by op. Op 0 runs a blocking op 1 call for the same dao
 * and entity. When that call returns -1, op 0 runs a second blocking call through MultiCaseLambda.
 * Other ops run the dao's query on the given connection.
 */
package unnamed;

public final class LookupFunction implements ValueTransform {
		public UserSettingsDao repo;
		public SettingEntity argument;
		public final int op;

		public LookupFunction(int op) {
				this.op = op;
		}

    @Override
    public final Object invoke(Object o) {
        switch (op) {
            case 0: {
                UserSettingsDao dao = this.repo;
                SettingEntity entity = this.argument;
                ((DatabaseConnection) o).getClass();
                DataSourceConfig database = dao.database;
                LookupFunction first = new LookupFunction(1);
                first.repo = dao;
                first.argument = entity;
                // The result is read as a Number and narrowed to int; for example, 7L becomes 7.
                int result = (int) ((Number) DbUtil.performBlocking(database, false, true, first)).longValue();
                // -1 from the first step triggers the second one
                if (result == -1) {
                    MultiCaseLambda fallback = new MultiCaseLambda(3);
                    fallback.first = dao;
                    fallback.second = entity;
                    DbUtil.performBlocking(database, false, true, fallback);
                }
                // Returns the first step's result, even when it was -1 and the fallback ran.
                return result;
            }
            default: {
                UserSettingsDao dao = this.repo;
                SettingEntity entity = this.argument;
                DatabaseConnection connection = (DatabaseConnection) o;
                connection.getClass();
                return dao.queries.run(connection, entity);
            }
        }
    }
}
