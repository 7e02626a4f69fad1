/*
 * Composable lambda that renders the stored content in one of several containers, chosen by
 * variant. Each invoke decodes the composer flags, asks the composer whether to compose, and
 * either calls the renderer or skips the content, and always returns the VoidResult singleton.
 * content must be set before invoke, since every branch passes it on.
 */
package unnamed;

public final class ComposeContentLambda2 implements TwoArgFunction {

    public ComposableContent content;
    /**
     * Variants 0 and 3, and any other value, take the same renderContent path; 1 uses DialogHost
     * and 2 uses ShowContent.
     */
    public final int variant;

    public ComposeContentLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object currentComposer, Object flag) {
        int variant = this.variant;
        VoidResult result = VoidResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ComposableContent content = this.content;
                    ComposeScope scope = (ComposeScope) currentComposer;
                    int flags = (Integer) flag;
                    // Low two bits equal to 2 mean unchanged. For example, flags 2 gives changed
                    // false and force 0, flags 3 gives changed true and force 1, and flags 1 gives
                    // changed true and force 1.
                    boolean changed = (flags & 3) != 2;
                    int force = 1 & flags;
                    SlotComposer composer = (SlotComposer) scope;
                    if (composer.shouldCompose(force, changed)) {
                        BleFormatter.renderContent(content, null, composer, 0, 2);
                    } else {
                        composer.skipContent();
                    }

                    return result;
                }
            case 1:
                {
                    ComposableContent content = this.content;
                    ComposeScope scope = (ComposeScope) currentComposer;
                    int flags = (Integer) flag;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    SlotComposer composer = (SlotComposer) scope;
                    if (composer.shouldCompose(force, changed)) {
                        // Flags are decoded the same way as in variant 0; only the container
                        // differs, and the trailing 0 and 14 are passed through as the call's
                        // extra integer arguments.
                        ComposeUtils.DialogHost(content, null, false, null, composer, 0, 14);
                    } else {
                        composer.skipContent();
                    }

                    return result;
                }
            case 2:
                {
                    ComposableContent content = this.content;
                    ComposeScope scope = (ComposeScope) currentComposer;
                    int flags = (Integer) flag;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    SlotComposer composer = (SlotComposer) scope;
                    if (composer.shouldCompose(force, changed)) {
                        // content is the fourth argument, and every other slot gets null or a
                        // fixed boolean; the last three integers are passed as given.
                        MiscUtils.ShowContent(
                                null,
                                null,
                                false,
                                content,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                false,
                                true,
                                false,
                                composer,
                                0,
                                24576,
                                114679);
                    } else {
                        composer.skipContent();
                    }

                    return result;
                }
            // Case 3 shares the default branch, so an unknown variant renders the same way as
            // variants 0 and 3.
            case 3:
            default:
                {
                    ComposableContent content = this.content;
                    ComposeScope scope = (ComposeScope) currentComposer;
                    int flags = (Integer) flag;
                    boolean changed = (flags & 3) != 2;
                    int force = 1 & flags;
                    SlotComposer composer = (SlotComposer) scope;
                    if (composer.shouldCompose(force, changed)) {
                        BleFormatter.renderContent(content, null, composer, 0, 2);
                    } else {
                        composer.skipContent();
                    }

                    return result;
                }
        }
    }
}
