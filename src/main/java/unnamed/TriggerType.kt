package unnamed

/**
 * Where a reminder was set up; stored by name in "scheduled_reminders" and sent as the
 * analytics "trigger" parameter.
 */
enum class TriggerType(val stringValue: String) {
    DEVICES("devices"),
}
