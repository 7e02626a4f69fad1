/*
 * Draws an icon map box and a title caption, both placed with the scope's centre alignment, in one
 * of two arrangements chosen by kind. The levelMap, title, subtitle and timestamp fields must be
 * set before invocation. Both branches first fold the scope's change state into the changed flags,
 * then either render or skip the group. They differ only in which IconMapBox parameter receives
 * the map and in the constant flags passed to it.
 */
package unnamed;

import java.util.EnumMap;
import kotlin.jvm.functions.Function3;

public final class MapTextLambda implements Function3 {
    public final int kind;
    public EnumMap levelMap;
    public Long timestamp;
    public String title;
    public String subtitle;

    public MapTextLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.EMPTY;
        switch (kind) {
            case 0: {
                EnumMap enumMap = this.levelMap;
                String strArg = this.title;
                String str2Arg = this.subtitle;
                Long lArg = this.timestamp;
                androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit of 6 is set, the composer is asked about the scope, and 4 is
                // ORed in if changed returns true, otherwise 2. For example, changed 0 with an
                // unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((DefaultComposer) composer).changed(scope) ? 4 : 2;
                }
                // shouldRender is false only when changed & 0x13 is exactly 18. For example, 18
                // gives false, while 20 (binary 10100) masks to 16 and gives true.
                boolean shouldRender = (changed & 0x13) != 18;
                DefaultComposer composerImpl = (DefaultComposer) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // fit the caption to a 240x351 reference size
                    float textScale = Math.min(scope.d() / 240.0F, scope.c() / 351.0F);
                    BiasAlignment centerAlignment = MediaDecoderFactory.CENTER_ALIGNMENT;
                    // In this branch the map goes in the second argument and the first stays null;
                    // the default branch swaps them.
                    IconResourceMaps.IconMapBox(null, enumMap, scope.a(modifier, centerAlignment), false, true, true, composerImpl, 221190, 8);
                    UiUtils2.TitleCaption(strArg, str2Arg, lArg, scope.a(modifier, centerAlignment), textScale, composerImpl, 0);
                } else {
                    // Skipping keeps the group's earlier output without re-running either call.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                EnumMap enumMap2 = this.levelMap;
                String strArg2 = this.title;
                String str2Arg2 = this.subtitle;
                Long lArg2 = this.timestamp;
                androidx.compose.foundation.layout.c scope2 = (androidx.compose.foundation.layout.c) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if ((changed2 & 6) == 0) {
                    changed2 |= ((DefaultComposer) composer2).changed(scope2) ? 4 : 2;
                }
                boolean shouldRender2 = (changed2 & 0x13) != 18;
                DefaultComposer composerImpl2 = (DefaultComposer) composer2;
                if (composerImpl2.shouldExecute(changed2 & 1, shouldRender2)) {
                    // fit the caption to a 240x351 reference size
                    float textScale2 = Math.min(scope2.d() / 240.0F, scope2.c() / 351.0F);
                    BiasAlignment centerAlignment2 = MediaDecoderFactory.CENTER_ALIGNMENT;
                    // Mirrors kind 0, with the map moved to the first IconMapBox argument and a
                    // different constant flag value.
                    IconResourceMaps.IconMapBox(enumMap2, null, scope2.a(modifier, centerAlignment2), false, true, true, composerImpl2, 221232, 8);
                    UiUtils2.TitleCaption(strArg2, str2Arg2, lArg2, scope2.a(modifier, centerAlignment2), textScale2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
