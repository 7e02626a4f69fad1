/*
 * Maps color roles to color values of an m22 scheme, and maps a background color back to its
 * matching content color. colorFromRole is a plain lookup from an n22 role to one m22 field.
 * colorForRole and colorOrDefault first take the scheme from the scope, passing LocalColorScheme,
 * and then use colorFromRole or colorOf. colorOf compares the given color against scheme fields in
 * a fixed order and returns the paired content color. colorOrDefault swaps in a value from vj2.a
 * when that lookup yields 16L.
 */
package unnamed;

public abstract class ColorSchemeKt {
    /**
     * Passed to the scope's j in colorForRole and colorOrDefault, and the result is cast to m22,
     * so whatever it yields there must be an m22.
     */
    public static final ecb LocalColorScheme;
    public static final ecb LocalContentColorScheme;

    static {
        ColorSchemeDefault schemeDefault = new ColorSchemeDefault(10);
        LocalColorScheme = new ecb(schemeDefault);
        ContentColorDefault contentDefault = new ContentColorDefault(12);
        LocalContentColorScheme = new ecb(contentDefault);
    }

    /**
     * Each listed role reads exactly one field; the cases are matched by value, so their order
     * does not matter (Tertiary reads j even though it is listed after OnTertiary).
     */
    public static final long colorFromRole(m22 colorScheme, n22 role) {
        switch (role) {
            case Primary:
                return colorScheme.a;
            case OnPrimary:
                return colorScheme.b;
            case PrimaryContainer:
                return colorScheme.c;
            case OnPrimaryContainer:
                return colorScheme.d;
            case InversePrimary:
                return colorScheme.e;
            case Secondary:
                return colorScheme.f;
            case OnSecondary:
                return colorScheme.g;
            case SecondaryContainer:
                return colorScheme.h;
            case OnTertiary:
                return colorScheme.k;
            case Tertiary:
                return colorScheme.j;
            case OnSecondaryContainer:
                return colorScheme.i;
            case TertiaryContainer:
                return colorScheme.l;
            case OnTertiaryContainer:
                return colorScheme.m;
            case Background:
                return colorScheme.n;
            case OnBackground:
                return colorScheme.o;
            case Surface:
                return colorScheme.p;
            case OnSurface:
                return colorScheme.q;
            case SurfaceVariant:
                return colorScheme.r;
            case OnSurfaceVariant:
                return colorScheme.s;
            case SurfaceTint:
                return colorScheme.t;
            case InverseSurface:
                return colorScheme.u;
            case InverseOnSurface:
                return colorScheme.v;
            case Error:
                return colorScheme.w;
            case OnError:
                return colorScheme.x;
            case ErrorContainer:
                return colorScheme.y;
            case OnErrorContainer:
                return colorScheme.z;
            case Outline:
                return colorScheme.A;
            case OutlineVariant:
                return colorScheme.B;
            case Scrim:
                return colorScheme.C;
            case SurfaceBright:
                return colorScheme.D;
            case SurfaceDim:
                return colorScheme.E;
            case SurfaceContainer:
                return colorScheme.F;
            case SurfaceContainerHigh:
                return colorScheme.G;
            case SurfaceContainerHighest:
                return colorScheme.H;
            case SurfaceContainerLow:
                return colorScheme.I;
            case SurfaceContainerLowest:
                return colorScheme.J;
            case PrimaryFixed:
                return colorScheme.K;
            case PrimaryFixedDim:
                return colorScheme.L;
            case OnPrimaryFixed:
                return colorScheme.M;
            case OnPrimaryFixedVariant:
                return colorScheme.N;
            case SecondaryFixed:
                return colorScheme.O;
            case SecondaryFixedDim:
                return colorScheme.P;
            case OnSecondaryFixed:
                return colorScheme.Q;
            case OnSecondaryFixedVariant:
                return colorScheme.R;
            case TertiaryFixed:
                return colorScheme.S;
            case TertiaryFixedDim:
                return colorScheme.T;
            case OnTertiaryFixed:
                return colorScheme.U;
            case OnTertiaryFixedVariant:
                return colorScheme.V;
            // A role not listed here calls ej7.b() and then returns 0L.
            default:
                ej7.b();
                return 0L;
        }
    }

    public static final long colorForRole(n22 colorRole, y92 scope) {
        ecb local = ColorSchemeKt.LocalColorScheme;
        return colorFromRole((m22) ((ga2) scope).j(local), colorRole);
    }

    /**
     * Checks run top to bottom and the first match wins, so if two roles share one color value,
     * the earlier pair decides; for example, when j equals both a and f, b is returned, not g.
     */
    public static final long colorOf(m22 colorScheme, long j) {
        long primary = colorScheme.a;
        long onTertiaryFixed = colorScheme.U;
        long onSecondaryFixed = colorScheme.Q;
        long onPrimaryFixed = colorScheme.M;
        long onSurface = colorScheme.q;
        int unspecified = c22.h;
        // Pairs are a→b, f→g, j→k, n→o, w→x, c→d, h→i, l→m, y→z and u→v, each fill field paired
        // with the field that colorFromRole gives its On-role.
        if (o8c.a(j, primary)) {
            return colorScheme.b;
        }
        if (o8c.a(j, colorScheme.f)) {
            return colorScheme.g;
        }
        if (o8c.a(j, colorScheme.j)) {
            return colorScheme.k;
        }
        if (o8c.a(j, colorScheme.n)) {
            return colorScheme.o;
        }
        if (o8c.a(j, colorScheme.w)) {
            return colorScheme.x;
        }
        if (o8c.a(j, colorScheme.c)) {
            return colorScheme.d;
        }
        if (o8c.a(j, colorScheme.h)) {
            return colorScheme.i;
        }
        if (o8c.a(j, colorScheme.l)) {
            return colorScheme.m;
        }
        if (o8c.a(j, colorScheme.y)) {
            return colorScheme.z;
        }
        if (o8c.a(j, colorScheme.u)) {
            return colorScheme.v;
        }
        // Surface (p) and the seven surface tones D, F, G, H, I, J and E all fall through to
        // onSurface (q); SurfaceVariant (r) is the only surface role with its own pair, s.
        if (!o8c.a(j, colorScheme.p)) {
            if (o8c.a(j, colorScheme.r)) {
                return colorScheme.s;
            }
            if (!o8c.a(j, colorScheme.D) && !o8c.a(j, colorScheme.F) && !o8c.a(j, colorScheme.G)
                    && !o8c.a(j, colorScheme.H) && !o8c.a(j, colorScheme.I) && !o8c.a(j, colorScheme.J)
                    && !o8c.a(j, colorScheme.E)) {
                // Both the fixed color and its dim variant map to the same on-fixed color, for
                // example K or L both give M.
                if (o8c.a(j, colorScheme.K) || o8c.a(j, colorScheme.L)) {
                    return onPrimaryFixed;
                }
                if (o8c.a(j, colorScheme.O) || o8c.a(j, colorScheme.P)) {
                    return onSecondaryFixed;
                }
                if (o8c.a(j, colorScheme.S) || o8c.a(j, colorScheme.T)) {
                    return onTertiaryFixed;
                }
                // No field matched, so c22.g is returned.
                return c22.g;
            }
        }
        return onSurface;
    }

    public static final long colorOrDefault(long j, y92 scope) {
        ga2 composer = (ga2) scope;
        composer.W(89374938);
        long colorOf = colorOf((m22) composer.j(LocalColorScheme), j);
        // A result of exactly 16L is replaced by field a of the c22 that the composer's j returns
        // for vj2.a.
        if (colorOf == 16L) {
            colorOf = ((c22) composer.j(vj2.a)).a;
        }
        composer.p(false);
        return colorOf;
    }
}
