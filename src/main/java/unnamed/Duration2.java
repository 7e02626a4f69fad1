/*
 * Represents a duration packed into one long: the low bit selects the unit, 0 for nanoseconds and
 * 1 for milliseconds, and an arithmetic shift right by one gives the signed amount. Most logic is
 * static and works on that raw long, and instances only wrap it for comparison, equality, hashing
 * and printing. Sums stay in nanoseconds while the total fits the bounds checked in addRaw and
 * plus, and switch to milliseconds otherwise. INFINITE and NEG_INFINITE are millisecond-encoded
 * extremes that convertTo maps to Long.MAX_VALUE and Long.MIN_VALUE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Duration2 implements Comparable {

    /**
     * Equality, hashing and ordering all use this long alone, so the same length stored in
     * different units compares unequal.
     */
    public long rawValue;

    public static final Duration2 fromRawValue(long raw) {
        Duration2 duration2 = new Duration2();
        duration2.rawValue = raw;
        // Orders the field write before the store that hands out the new instance.
        VarHandle.storeStoreFence();
        return duration2;
    }

    /**
     * Raw order matches value order when the signs differ, since the encoding keeps the sign bit,
     * or when both values share a unit; only mixed units of the same sign need the unit bits.
     */
    public static int compareRaw(long a, long b) {
        long xor = a ^ b;
        if (xor < 0 || (((int) xor) & 1) == 0) {
            return LongComparison.compare(a, b);
        }
        // With mixed units the millisecond value is taken as the larger magnitude, because sums
        // only switch to milliseconds beyond the nanosecond bounds; a positive millisecond a
        // against a positive nanosecond b gives 1 - 0 = 1, and the sign flips for negatives.
        int i = (((int) a) & 1) - (((int) b) & 1);
        return a < 0 ? -i : i;
    }

    /**
     * Writes whole, then, only when fractional is non-zero, a dot and fractional padded at the
     * start to fractionalSize digits with trailing zeros cut, then the unit.
     */
    public static final void appendFraction(StringBuilder builder, int whole, int fractional, int fractionalSize, String unit, boolean isoZeroes) {
        builder.append(whole);
        if (fractional != 0) {
            builder.append('.');
            String fracString = TextPadding.padStart(fractionalSize, String.valueOf(fractional));
            int length = fracString.length();
            int lastNonZero = -1;
            int index = length - 1;
            // Find the last digit that is not a trailing zero.
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (fracString.charAt(index) != '0') {
                        lastNonZero = index;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            int nonZeroDigits = lastNonZero + 1;
            // Fewer than three significant digits are kept as they are unless isoZeroes is set;
            // 500000000 in 9 digits leaves "5", giving 1.5s.
            if (!isoZeroes && nonZeroDigits < 3) {
                builder.append(fracString, 0, nonZeroDigits);
            } else {
                // Otherwise the digit count is rounded up to a multiple of three: for 123400000
                // the last non-zero digit is at index 3, so (3 + 3) / 3 * 3 = 6 digits, "123400",
                // are kept.
                builder.append(fracString, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        builder.append(unit);
    }

    /**
     * Returns the sub-second part in nanoseconds, or 0 for either infinity; a millisecond amount
     * of 1500 gives 500 * 1000000 = 500000000. A negative raw gives a negative result, so
     * toStringRepr passes the absolute value.
     */
    public static final int nanosecondsComponent(long raw) {
        if (Duration2.isInfiniteRaw(raw)) {
            return 0;
        }
        return (int) ((((int) raw) & 1) == 1 ? (raw >> 1) % 1000L * 1000000L : (raw >> 1) % 1000000000L);
    }

    public static final boolean isInfiniteRaw(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    /**
     * A finite millisecond encoding already holds the answer; nanosecond values go through
     * convertTo, which truncates toward zero, so 2500000 ns gives 2.
     */
    public static final long toMillisecondsRaw(long raw) {
        if ((((int) raw) & 1) != 1 || Duration2.isInfiniteRaw(raw)) {
            return Duration2.convertTo(raw, DurationUnit.MILLISECONDS);
        }
        return raw >> 1;
    }

    /**
     * Values in the same unit add their amounts directly; mixed units go to plus with the
     * millisecond amount first, whichever argument carried it.
     */
    public static final long addRaw(long a, long b) {
        int unitBit = ((int) a) & 1;
        if (unitBit == (((int) b) & 1)) {
            if (unitBit == 0) {
                // Both amounts lie inside the nanosecond bounds, so this sum fits a long; a sum
                // outside those bounds is stored as whole milliseconds and the remainder is
                // dropped.
                long sum = (a >> 1) + (b >> 1);
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return Modifiers.fromNanos(sum);
                }
                return Modifiers.fromMillis(sum / 1000000L);
            }
            long c = Modifiers.addClamped(a >> 1, b >> 1);
            // A result equal to UNDEFINED is logged as the sum of opposite infinities and turned
            // into 0.
            if (c == 9223372036854759646L) {
                Logger2.error("Summing infinite durations of different signs yields an undefined result.");
                return 0L;
            } else if (c != 4611686018427387903L && c != -4611686018427387903L) {
                return Modifiers.fromMillisNormalized(c);
            } else {
                return Modifiers.fromMillis(c);
            }
        } else if (unitBit == 1) {
            return Duration2.plus(a >> 1, b >> 1);
        } else {
            return plus(b >> 1, a >> 1);
        }
    }

    /**
     * Negates the amount and keeps the unit bit: 5 ms, raw 11, becomes -10 + 1 = -9, which shifts
     * back to -5 with bit 1.
     */
    public static final long negateRaw(long raw) {
        int marker = DurationStatics.flag;
        return (-(raw >> 1) << 1) + (((int) raw) & 1);
    }

    /**
     * Folds the whole milliseconds of nanos into millis and, when the total is small enough for
     * nanoseconds, adds the leftover back: millis 2 and nanos 3500000 give 5 ms, then 5500000 ns.
     * Larger totals stay in milliseconds without the leftover.
     */
    public static final long plus(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long sum = Modifiers.addClamped(millis, nanosAsMillis);
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            return Modifiers.fromNanos(sum * 1000000L + (nanos - nanosAsMillis * 1000000L));
        }
        return Modifiers.fromMillis(sum);
    }

    public static final long convertTo(long raw, DurationUnit targetUnit) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // TimeUnit.convert saturates at the long extremes when the result overflows.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(raw >> 1,
                (((int) raw) & 1) == 0 ?
                        DurationUnit.NANOSECONDS.getTimeUnit$kotlin_stdlib() : DurationUnit.MILLISECONDS.getTimeUnit$kotlin_stdlib());
    }

    /**
     * Prints days, hours, minutes and seconds, largest first and separated by spaces, with fixed
     * text for zero and the infinities; a negative value is printed from its negation after a
     * leading minus.
     */
    public static String toStringRepr(long raw) {
        if (raw == 0L) {
            return "0s";
        }
        if (raw == INFINITE) {
            return "Infinity";
        }
        if (raw == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean isNegative = raw < 0L;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        long absoluteValueRaw = isNegative ? negateRaw(raw) : raw;
        long days = Duration2.convertTo(absoluteValueRaw, DurationUnit.DAYS);
        int hours = isInfiniteRaw(absoluteValueRaw) ? 0 : ((int) (convertTo(absoluteValueRaw, DurationUnit.HOURS) % 24));
        int minutes = isInfiniteRaw(absoluteValueRaw) ? 0 : ((int) (convertTo(absoluteValueRaw, DurationUnit.MINUTES) % 60));
        int seconds = isInfiniteRaw(absoluteValueRaw) ? 0 : ((int) (convertTo(absoluteValueRaw, DurationUnit.SECONDS) % 60));
        int nanoseconds = nanosecondsComponent(absoluteValueRaw);
        int hasDays = days != 0 ? 1 : 0;
        int hasHours = hours != 0 ? 1 : 0;
        int hasMinutes = minutes != 0 ? 1 : 0;
        int hasSeconds = seconds != 0 || nanoseconds != 0 ? 1 : 0;
        int componentsCount = 0;
        if (hasDays != 0) {
            componentsCount++;
            sb.append(days);
            sb.append('d');
        }

        // A zero hour is still printed between days and a lower component, and a zero minute
        // likewise, so one day and one second prints as 1d 0h 0m 1s.
        if ((hours != 0) || (((hasDays != 0) && ((hasMinutes != 0) || (hasSeconds != 0))))) {
            if (componentsCount > 0) {
                sb.append(' ');
            }
            componentsCount++;
            sb.append(hours);
            sb.append('h');
        }

        if ((hasMinutes != 0)|| (((hasSeconds != 0) && ((hasHours != 0) || (hasDays != 0))))) {
            if (componentsCount > 0) {
                sb.append(' ');
            }
            componentsCount++;
            sb.append(minutes);
            sb.append('m');
        }

        if (hasSeconds != 0) {
            if (componentsCount > 0) {
                sb.append(' ');
            }
            componentsCount++;

            // Seconds are the unit whenever there are whole seconds or a larger component; a lone
            // sub-second part picks ms, us or ns by size, so 1500000 ns prints as 1.5ms.
            if ((!(seconds == 0)) || (hasDays != 0) || (hasHours != 0) || (hasMinutes!= 0)) {

                appendFraction(sb, seconds, nanoseconds, 9, "s", false);

            } else if (nanoseconds >= 1000000) {

                appendFraction(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);

            } else if (nanoseconds >= 1000) {

                appendFraction(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);

            } else {

                sb.append(nanoseconds);
                sb.append("ns");
            }
        }

        // Several components after the minus are wrapped in parentheses, as in -(1h 30m); a single
        // component stays as -5s.
        if (isNegative && componentsCount > 1) {
            sb.insert(1, '(').append(')');
        }

        return sb.toString();
    }

    @Override
    public final int compareTo(Object other) {
        long other2 = ((Duration2) other).rawValue;
        return compareRaw(rawValue, other2);
    }

    @Override
    public final boolean equals(Object other) {
        long raw = this.rawValue;
        return other instanceof Duration2 && raw == ((Duration2) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public final String toString() {
        return toStringRepr(rawValue);
    }


    public static final SharedCompanion Companion = new SharedCompanion(27);
    public static final long INFINITE = Modifiers.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = Modifiers.fromMillis(-4611686018427387903L);
    public static final long UNDEFINED;

    static {
        // addRaw compares its millisecond sums against this same value to detect an undefined
        // result.
        UNDEFINED = 9223372036854759646L;
    }
}
