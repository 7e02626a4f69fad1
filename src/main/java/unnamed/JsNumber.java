/*
 * Wraps a Double as a JavaScript-style number: null becomes NaN, NaN and zero are falsy, and
 * string conversion follows JavaScript rules for NaN, the infinities, plain notation and
 * e-notation. toString is the only method that can be called on it.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * JS Number
 *
 */
public final class JsNumber implements JsValue {
    public final Double value;

    /**
     * The JS number type.
     *
     * @param value Double
     */
    public JsNumber(Double value) {
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    @Override
    public final Double toNumber() {
        return value;
    }

    @Override
    public final Boolean toBoolean() {
        // value == 0 unboxes and compares as a double, so -0.0 is also falsy.
        return !(value.isNaN() || value == 0);
    }

    @Override
    public final JsValue copy() {
        return new JsNumber(value);
    }

    @Override
    public final String toJsString() {
        if (value.isNaN()) {
            return "NaN";
        }
        if (value.isInfinite()) {
            if (value > 0) {
                return "Infinity";
            }
            return "-Infinity";
        }
        // Trailing zeros are stripped so that precision counts only significant digits. For
        // example, 100.0 becomes 1E+2 with precision 1, formats as "1E2", and with exponent 2
        // prints as "100".
        BigDecimal bigDecimal = BigDecimal.valueOf(value).stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("0E0");

        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // All significant digits are kept, for example 1.5 gives precision 2 and one
        // fraction digit. Integers keep their digits too, for example 123 becomes "1.23E2"
        // and then prints plainly as "123".
        int precision = bigDecimal.precision();
        decimalFormat.setMinimumFractionDigits(precision - 1);
        String formatted = decimalFormat.format(bigDecimal);
        // Exponents from -6 to 20 are written out in plain notation, all others in e-notation
        int exp = formatted.indexOf("E");
        // For example, 1e21 formats as "1E21", and exponent 21 is out of range, giving "1e+21".
        // 1.5e-7 gives exponent -7 and "1.5e-7".
        if (exp > 0) {
            int pwr = Integer.parseInt(formatted.substring(exp + 1));
            if ((pwr < 0 && pwr > -7) || (pwr >= 0 && pwr < 21)) {
                return bigDecimal.toPlainString();
            }
            return formatted.replace("E-", "e-").replace("E", "e+");
        }
        return formatted;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof JsNumber)) {
            return false;
        }
        JsNumber jsNumber = (JsNumber) object;
        // Double.equals, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        return value.equals(jsNumber.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final JsValue callMethod(String name, JsScope scope, ArrayList args) {
        // Any other name throws, for example "5.foo is not a function." for a value of 5.
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(toJsString() + "." + name + " is not a function.");
        }
        return new JsString(toJsString());
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String toString() {
        return toJsString();
    }
}
