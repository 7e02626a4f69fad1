/*
 * Returns a BoxState for an arrangement and vertical alignment inside a replaceable composition
 * group, giving the shared EMPTY for the default pair and otherwise caching one in the composer's
 * remembered slot.
 */
package unnamed;

public abstract class RememberedValues {
    public static final BoxState EMPTY = new BoxState(MiscUtils2.UNSET, MediaDecoderFactory.HORIZONTAL_START);

    public static final BoxState remember(HorizontalArrangement2 arrangement, VerticalAlignmentSpec value, ComposeScope scope, int changed) {
        if (arrangement.equals(MiscUtils2.UNSET) && CoroutineLauncher.matches(value, MediaDecoderFactory.HORIZONTAL_START)) {
            Composer composer = (Composer) scope;
            composer.startReplaceableGroup(-1073795767);
            composer.endReplaceableGroup(false);
            return EMPTY;
        }
        Composer composer = (Composer) scope;
        composer.startReplaceableGroup(-1073744896);
        // Each input has its own bit field in changed, arrangement in 0xe and value in 0x70; e.g.
        // changed = 4 marks arrangement as changed without asking composer.changed.
        int changedBits = ((changed & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4 ? 1 : 0) | (((changed & '\u0070' ^ 48) <= 32 || !composer.changed(value)) && (changed & 48) != 32 ? 0 : 1);
        Object o = composer.rememberedValue();
        // A new BoxState is also built when nothing has been remembered yet.
        if (changedBits != 0 || o == ComposerHolder.EMPTY) {
            o = new BoxState(arrangement, value);
            composer.updateRememberedValue(o);
        }
        BoxState state = (BoxState) o;
        composer.endReplaceableGroup(false);
        return state;
    }
}
