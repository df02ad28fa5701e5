package ca.ualberta.phys.meltp.mmath;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * This is a class that provides some general mathematical functions not
 * accessible via the Java Math classes - rounding, scientific notation,
 * and the like.
 */
public class UMath {

    /** Log_10 of e. */
    public static final double LOG_E = 0.4342944819;

    /** Creates a new instance of UMath */
    public UMath() {
    }

    /**
     * Rounds a value to the nearest valid value, based on a
     * specified increment value. Returns NaN if value or
     * increment value is NaN.
     * @param value
     * @param increment
     * @return the arbitrarily rounded value, or NaN if any of the arguments is NaN.
     */
    public static double arbRnd(double value, double increment)
    {
        // NaN is checked first because every comparison with NaN is false.
        if (Double.isNaN(value) || Double.isNaN(increment))   // If any value is not a number.
            return Double.NaN;
        else if (increment == 0)
            return value;

        // Java's % keeps the sign of value, e.g. -8 % 5 is -3.
        double remainder = value % increment;

        // Get the number of decimal places.
        String incStr = new java.math.BigDecimal("" + increment).toPlainString();
        // dPlaces counts from the '.' to the end of the text, the dot included. Example: "0.25"
        // gives 4 - 1 = 3.
        int dPlaces = 0, dIndex = incStr.indexOf(".");

        if (dIndex > 0)
            dPlaces = incStr.length() - dIndex;

        // Examples with increment 5: 7 has remainder 2, which is below 2.5, so it gives 5. 8 has
        // remainder 3, so it gives 8 + 5 - 3 = 10. -8 gives -8 - 5 + 3 = -10. sgn makes ties and
        // larger remainders move away from zero.
        if (Math.abs(remainder) < Math.abs((increment / 2)))
            return (rnd(value - remainder, dPlaces));
        else
            return (rnd(value + UMath.sgn(value) * increment - remainder, dPlaces));
    }

    /**
     * Convenience method - rounds off a specified double to an integer, and returns an
     * integer equal to the rounded value.
     */
    public static int rnd(double value)
    {
        // Math.rint rounds ties to the even integer, so 2.5 gives 2 and 3.5 gives 4.
        return ((int) rnd(value, 0));
    }

    /**
     * Rounds off the specified points to the nearest pixel.
     * @param point the point to round off
     * @return the rounded point.
     */
    public static Point rnd(Point2D point) {

        // Each coordinate is rounded separately with the int rounding above.
        return (new Point(UMath.rnd(point.getX()), UMath.rnd(point.getY())));

    } // End method rnd(Point2D).

    /**
     * Rounds a number to a set number of decimal places. This is more robust than
     * mixing _.xx formatting with Math.rint(), because the Math.rint() routine will
     * not exactly round _.xx5 to _.xx1 every time because of the way decimal numbers
     * are represented, which produces an inconsistency unless 'fudge parameters' like
     * 0.05 are added, and these must keep changing depending on the packaging (e.g.
     * big numbers stick decimal places every which way).
     * @param val
     * @param places
     * @return the rounded value.
     */
    public static double rnd(double val, int places)
    {
        // Example: 3.14159 with 2 places gives rint(314.159) / 100 = 3.14. Ties go to the even
        // digit.
        return (Math.rint(val * Math.pow(10, places)) / Math.pow(10, places));
    }

    /**
     * Rounds a number to a set number of decimal places, selected by its magnitude
     * (place value). Calls getMagnitude() to do this.
     * @param val
     * @param index
     * @return the rounded value.
     */
    public static double rndIndex(double val, int index)
    {
        // Example: 123 with index 2 has magnitude 1000, and 0.123 rounds to 0.12, which gives 120.
        double magnitude = getMagnitude(val);
        return (UMath.rnd(val / magnitude, index) * magnitude);

    } // End method rndIndex(double, int).

    /**
     * Rounds off double to the number of significant digits indicated by the magnitude
     * (place value).
     * @return the rounded value.
     */
    public static double roundSigDig(double value, int index)
    {
        double mag = getMagnitude(value);

        // Example: 1234 with index 2 has magnitude 10000 and increment 100, which gives 1200.
        return UMath.arbRnd(value, mag / (Math.pow(10, index)));
    }

    /**
     * Returns the position of the first character in the string form of the value
     * that is neither '0' nor '.', adjusted for an exponent when the number is
     * written in E notation.
     * @param value number to examine.
     * @return the 1-based position of the first non-zero digit, or -1 if there is none.
     */
    public static int firstNonZero(double value)
    {
        // The loop stops just after the first character that is not '0' or '.', so count is its
        // 1-based position. Example: "0.05" gives 4. A leading '-' counts as that character.
        boolean isZeroDot = false;
        String val = new String("" + value);
        int count;

        for (count = 0; !isZeroDot && count < val.length(); count++)
        {
            Character digit = new Character(val.charAt(count));
            String digStr = digit.toString();

            if (digStr.equals("0") || digStr.equals("."))
                ;
            else
                isZeroDot = true;
        }

        // Special check for values shown in E notation.
        if (count == 1 && isZeroDot)
        {
            // Only reached when the very first character is a non-zero digit. A negative exponent
            // then gives the position of that digit in the plain decimal form, e.g. "1.5E-4" gives
            // 4 + 2 = 6, the same as for "0.00015".
            int exp = val.indexOf("E");

            if (exp > 0)
            {
                String expStr = val.substring(exp + 1);
                count = -new Integer(expStr).intValue();
                count += 2;
            }
        }

        // -1 is returned only when every character is '0' or '.', e.g. 0.0.
        if (isZeroDot)
            return count;
        else
            return -1;
    }

    /**
     * Returns the magnitude (place value) of the digit.
     * @return the magnitude or Double.NaN if value is special non-number.
     */
    public static double getMagnitude(double value)
    {
        int count = 0;
        // The sign is dropped first, and abs leaves NaN as NaN.
        value = Math.abs(value);

        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.NaN;

        // Zero is handled here because multiplying it by 10 would never exceed 1.
        if (value == 0)
            return 1;

        // Both branches give the smallest power of ten not below the value. Examples: 345 gives
        // 1000, 100 gives 100, 0.5 gives 1, and 0.05 gives 0.1.
        if (value > 1)
        {
            do
            {
                count++;
                value /= 10;
            } while (!(value <= 1));

            return Math.pow(10, count);
        }
        else
        {
            while (!((value *= 10) > 1))
                count++;

            return Math.pow(10, -count);
        }
    }

    /**
     * Returns the sign of the value, -1 if it's less than 0, +1 otherwise.
     * @param value
     * @return the sign of the argument.
     */
    public static int sgn(double value)
    {
        // Zero, including -0.0, counts as positive.
        return (value >= 0 ? 1 : -1);
    }

    /**
     * Formats a value in scientific notation so that it is displayed
     * with the number of significant figures as dictated by the sig
     * digit parameter.
     * @param val the value to format.
     * @param sigDigs the number of significant digits to show.
     * @param sci true if scientific E notation should be used (otherwise exponent
     * is shown with 10 to the power of).
     * @return the specified value, formatted with significant digits, as a String.
     */
    public static String getSciNotation(double val, int sigDigs, boolean sci) {

        // Scale the value down by its magnitude.
        double mag = getMagnitude(val) / 10;
        // Dividing by a tenth of the magnitude puts sciVal in (1, 10], e.g. 345 gives mag 100 and
        // sciVal 3.45.
        double sciVal = val / mag;

        // Now strip off any required sig figs.
        if (sigDigs > 0)
            sciVal = UMath.roundSigDig(sciVal, sigDigs);

        // Generate the String to represent the number.
        double exp = UMath.rnd((Math.log(mag) * LOG_E));

        // exp is a double, so it prints with a trailing ".0". Example: 345 with sigDigs 0 gives
        // "3.45E 2.0".
        if (sci)
            return (sciVal + "E " + exp);
        else
            return (sciVal + " * 10^ " + exp);

    } // End method getSciNotation(double, int, boolean).

    /** Rounds a value to a certain number of decimal places.
     *
     * @param value     the value to round.
     * @param places    the number of decimal places to round to.
     * @return          the rounded value.
     */
    public static double round(double value, int places) {

        double fudge = Math.pow(10, places);
        // Same arithmetic as rnd(double, int), ties to even included.
        return (Math.rint(value * fudge) / fudge);

    } // End method round(double, int).

    /** Confines the specified value to integer multiples of the specified goal, based
     * on an offset from 0.
     *
     * @param value     the value to confine.
     * @param interval  the interval at which the value is constrained.
     * @param offset    the starting point of the value scale (e.g. if constrained
                        value must be at integer multiples of 10 + 2, 2 would
                        be the offset).
     * @return          the rounded off value; numbers exactly between two
     *                  multiples round away from the offset.
     */
    public static final double confineValue(double value, double interval, double offset) {

        // Adjust value to effectively round off based on an offset from 0.
        value -= offset;

        // Now do rounding off at integer intervals of the goal value.
        if (Math.abs(value % interval) < interval / 2)
            value = ((int) (value / interval)) * interval;
        else
            value = ((int) (value / interval)) * interval + UMath.sgn(value) * interval;

        // The offset is added back so the result lies on offset + k * interval. Example: value 13,
        // interval 10, offset 2 gives 11 after shifting, 10 after rounding, and 12 after the
        // offset is restored.
        return (value + offset);

    } // End method confineValue(double, double, double).

    public static Point add(Point m, Point n)
  {
     // Neither argument is modified; a new Point is returned.
     Point newpoint = new Point(m.x+n.x, m.y+n.y);
     return newpoint;
     // Returns the sum of two points.
  }

    public static double sinh(double x)
   {
    double result;

    // Math.pow overflows to infinity once |x| passes about 709.
    result = (Math.pow(Math.E, x) - Math.pow(Math.E, -x)) / 2.0;
    return result;
    // (e^x - e^-x)/2
   }

    public static double cosh(double x)
    {
        double result;

        result = (Math.pow(Math.E, x) + Math.pow(Math.E, -x)) / 2.0;
        return result;
        // (e^x + e^-x)/2
    }

    public static double tanh(double x)
    {
        double result;

        result = Math.tanh(x);
        return result;
        // sinhx/coshx
    }
}
