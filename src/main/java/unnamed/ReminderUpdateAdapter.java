/*
 * Binds one reminder record to an SQLite update of the reminders table. getFieldName supplies the
 * statement and writeValueTo fills its eight 1-based parameters. OR ABORT makes a constraint
 * violation fail and undo this statement.
 */
package unnamed;

public final class ReminderUpdateAdapter extends ValueAdapter {
    public UserSettingsDao converters;

    @Override
    public final String getFieldName() {
        return "UPDATE OR ABORT `reminders` SET `mac_address` = ?,`uuid` = ?,`did_tongue_clean` = ?,`did_floss` = ?,`did_rinse` = ?,`had_gum_bleeding` = ?,`had_gum_guard_coaching` = ? WHERE `uuid` = ?";
    }

    @Override
    public final void writeValueTo(SqliteRowReader sqliteRowReader, Object obj) {
        ReminderRecord reminderRecord = (ReminderRecord) obj;
        sqliteRowReader.bindText(1, reminderRecord.macAddress);
        // uuid is bound twice, at 2 as the new value and at 8 as the WHERE key, so a record
        // updates the row that already has its uuid.
        String str = reminderRecord.uuid;
        sqliteRowReader.bindText(2, str);
        UserSettingsDao converters = this.converters;
        SettingKey settingKey = converters.settingKey;
        Answer answer = reminderRecord.didTongueClean;
        settingKey.getClass();
        // The four Answer fields become integer codes through SettingKey.toResponseCode, while
        // gum-guard coaching uses ApplicabilityType.getResponse instead. The getClass calls act as
        // null checks on the converter objects.
        sqliteRowReader.bindLong(3, SettingKey.toResponseCode(answer));
        Answer answer2 = reminderRecord.didFloss;
        settingKey.getClass();
        sqliteRowReader.bindLong(4, SettingKey.toResponseCode(answer2));
        sqliteRowReader.bindLong(5, SettingKey.toResponseCode(reminderRecord.didRinse));
        sqliteRowReader.bindLong(6, SettingKey.toResponseCode(reminderRecord.hadGumBleeding));
        AppServiceHub appServiceHub = converters.consoleMessageDao;
        ApplicabilityType applicabilityType = reminderRecord.hadGumGuardCoaching;
        appServiceHub.getClass();
        sqliteRowReader.bindLong(7, applicabilityType.getResponse());
        sqliteRowReader.bindText(8, str);
    }
}
