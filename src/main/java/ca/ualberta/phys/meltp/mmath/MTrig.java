package ca.ualberta.phys.meltp.mmath;

import java.awt.geom.Point2D;

/**
 * Class  to calculate trigonometric functions without having to deal with converting
 * values in degrees to values in radians, and vice versa too much. Also provides some
 * other functions related to trigonometry that don't exist in the Java.lang.Math class.
 * <P>
 * This class also has a static inner class that contains constants for commonly used
 * angles (in radians). There are a number of constants in the format RAD_A for
 * angles, A, in degrees from 1 to 360 (on standard math axes).
 */
public class MTrig {

    /** Conversion number between radians and degrees. */
    public static final double RAD_CONVERT = 2 * Math.PI / 360;

    /** Conversion number between degrees and radians. */
    public static final double DEG_CONVERT = 360 / (2 * Math.PI);

    /** Inner class to hold constants for common angles, in radians. */
    public static final class RAD {

        /**
         * Private so the class cannot be instantiated; it only holds constants.
         */
        private RAD() { } // End constructor.

        /**
         * Each constant is computed through getRadians when the class is first loaded, e.g. RAD_1
         * is about 0.017453 and RAD_180 is Math.PI.
         */
        public static final double RAD_1 = MTrig.getRadians(1);

        public static final double RAD_2 = MTrig.getRadians(2);

        public static final double RAD_3 = MTrig.getRadians(3);

        public static final double RAD_4 = MTrig.getRadians(4);

        public static final double RAD_5 = MTrig.getRadians(5);

        public static final double RAD_15 = MTrig.getRadians(15);

        public static final double RAD_30 = MTrig.getRadians(30);

        public static final double RAD_45 = MTrig.getRadians(45);

        public static final double RAD_60 = MTrig.getRadians(60);

        public static final double RAD_90 = MTrig.getRadians(90);

        public static final double RAD_135 = MTrig.getRadians(135);

        public static final double RAD_180 = MTrig.getRadians(180);

        public static final double RAD_270 = MTrig.getRadians(270);

        public static final double RAD_360 = MTrig.getRadians(360);

    } // End class RAD.

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private MTrig() { } // End constructor.

    /**
     * Gets the number of degrees corresponding to the number
     * of specified radians.
     */
    public static double getDegrees(double radians)
    {
        // Example: Math.PI radians gives 180 degrees.
        return (MTrig.DEG_CONVERT * radians);
    }

    /**
     * Gets the number of radians corresponding to the number
     * of specified degrees.
     */
    public static double getRadians(double degrees)
    {
        // Example: 90 degrees gives about 1.5708, which is Math.PI / 2.
        return (MTrig.RAD_CONVERT * degrees);
    }

    /**
     * Gets the angle, in degrees (0 to 360), from the point (x1, y1) to the
     * point (x2, y2). The y axis is taken to increase downwards.
     */
    public static double getAngleDegrees(double x1, double y1, double x2, double y2)
    {
        // The y difference is taken as y1 - y2 so that, with y increasing downwards, a target
        // above the start gives a positive angle. Example: (0, 0) to (0, -10) gives atan2(10, 0),
        // which is 90 degrees. atan2 returns -180 to 180 at this point.
        double angle = getDegrees(Math.atan2(y1 - y2, x2 - x1));

        // Moves negative results into the 0 to 360 range, e.g. -90 becomes 270.
        if (angle < 0)
            angle += 360;

        return (angle);
    }

    /** Gets the angle, in degrees, from the specified initial coordinate pair
     * to the specified final coordinate pair.
     *
     * @return  the angle, measured in standard direction (CCW from direction
     *          right to left) in degrees, from the initial point to the final
     *          point.
     */
    public static double getAngleDegrees(Point2D initialPoint, Point2D finalPoint) {

        // Both points must be non-null, since getX() and getY() are called on each.
        return (getAngleDegrees(initialPoint.getX(), initialPoint.getY(),
            finalPoint.getX(), finalPoint.getY()));

    } // End method getAngleDegrees(Point2D, Point2D).

    /**
     * Gets the angle, in radians, from the point (x1, y1) to the
     * point (x2, y2). The y axis is taken to increase downwards.
     */
    public static double getAngleRadians(double x1, double y1, double x2, double y2)
    {
        // Goes through the degree version, so the result uses the downward y axis and lies in 0 to
        // 2 * PI. This differs from getAngleRadians(double, double), which uses an upward y axis.
        double angle = getRadians(getAngleDegrees(x1, y1, x2, y2));

        return angle;
    }

    /** Gets the angle, in radians, from the specified initial coordinate pair
     * to the specified final coordinate pair.
     *
     * @return  the angle, measured in standard direction (CCW from direction
     *          right to left) in radians, from the initial point to the final
     *          point.
     */
    public static double getAngleRadians(Point2D initialPoint, Point2D finalPoint) {

        // Same conversion as the four-argument version: downward y axis, range 0 to 2 * PI.
        return (getRadians(getAngleDegrees(initialPoint.getX(), initialPoint.getY(),
            finalPoint.getX(), finalPoint.getY())));

    } // End method getAngleRadians(Point2D, Point2D).

    /**
     * Gets the distance between two specified coordinate pairs.
     */
    public static double getDistance(double x1, double y1, double x2, double y2)
    {
        // Example: (0, 0) to (3, 4) gives 5.
        return (Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2)));

    } // End method getDistance(double, double, double, double).

    /** Gets the distance between two specified vector points (in Point2D form).
     *
     * @param pointA    one of the vector points.
     * @param pointB    the other vector point.
     * @return          the distance separating the two vector points.
     */
    public static double getDistance(Point2D pointA, Point2D pointB) {

        return (getDistance(pointA.getX(), pointA.getY(), pointB.getX(), pointB.getY()));

    } // End method getDistance(Point2D, Point2D).

    /**
     * Gets the radius of a vector (arrow from origin to specified
     * point) with components x, y.
     */
    public static double getResultant(double x, double y)
    {
        // Same as the distance from the origin, e.g. (3, 4) gives 5.
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Gets the angle, in degrees, of a vector (arrow from origin
     * to specified point) with components x, y.
     */
    public static double getAngleDegrees(double x, double y)
    {
        // Unlike the four-argument version, y increases upwards here and the result is not
        // normalized, so it lies between -180 and 180.
        return getDegrees(getAngleRadians(x, y));
    }

    /** Gets the angle, in radians, of a vector (arrow from origin to specified
     * point) with horizontal component x and vertical component y.
     *
     * @param x     the horizontal component of the vector.
     * @param y     the vertical component of the vector.
     * @return      the angle, in radians (measured in standard direction, i.e.
     *              CCW from the right (+ X) direction), of the specified (x, y)
     *              vector.
     */
    public static double getAngleRadians(double x, double y) {

        // atan2 takes y first. The result lies between -PI and PI, and y is taken to increase
        // upwards.
        return (Math.atan2(y, x));

    } // End method getAngleRadians(double, double).

    /**
     * Gets the point at the given distance and angle (in degrees) from a start point.
     * @param point0 the start point.
     * @param radius the distance from the start point.
     * @param angle the angle, in degrees.
     * @return the point described by 'radius' and 'angle' relative to 'point0'.
     */
    public static Point2D getPointDegrees(Point2D point0, double radius, double angle)
    {
        // Converts to radians and delegates, so the downward y axis of getPointRadians applies.
        return getPointRadians(point0, radius, getRadians(angle));
    }

    /**
     * Gets the point at the given distance and angle (in degrees) from a start point.
     * @param x0 the x coordinate of the start point.
     * @param y0 the y coordinate of the start point.
     * @param radius the distance from the start point.
     * @param angle the angle, in degrees.
     * @return the point described by 'radius' and 'angle' relative to (x0, y0).
     */
    public static Point2D getPointDegrees(double x0, double y0, double radius, double angle)
    {
        // Converts to radians and delegates, so the downward y axis of getPointRadians applies.
        return getPointRadians(x0, y0, radius, getRadians(angle));
    }

    /**
     * Gets the point at the given distance and angle (in radians) from a start point.
     * @param point0 the start point.
     * @param radius the distance from the start point.
     * @param angle the angle, in radians.
     * @return the point described by 'radius' and 'angle' relative to 'point0'.
     */
    public static Point2D getPointRadians(Point2D point0, double radius, double angle)
    {
        // point0 must be non-null.
        return getPointRadians(point0.getX(), point0.getY(), radius, angle);
    }

    /**
     * Gets the point at the given distance and angle (in radians) from a start point.
     * The y axis is taken to increase downwards.
     * @param x0 the x coordinate of the start point.
     * @param y0 the y coordinate of the start point.
     * @param radius the distance from the start point.
     * @param angle the angle, in radians.
     * @return the point described by 'radius' and 'angle' relative to (x0, y0).
     */
    public static Point2D getPointRadians(double x0, double y0, double radius, double angle)
    {
        // Example: start (0, 0), radius 10, angle PI / 2 gives x of about 6e-16 rather than
        // exactly 0, because cos(PI / 2) is not exactly zero in doubles.
        double x = x0 + radius * Math.cos(angle);
        // The sine term is subtracted because y increases downwards, so a positive angle moves up
        // the screen. This matches getAngleDegrees(x1, y1, x2, y2).
        double y = y0 - radius * Math.sin(angle);

        return new Point2D.Double(x, y);
    }

    /**
     * Gets the horizontal component (x-axis) of a vector of a given magnitude and angle.
     * @param mag the length of the vector.
     * @param angleRad the angle of the vector, in radians.
     * @return the x-axis component.
     */
    public static double getXComponent(double mag, double angleRad)
    {
        // No axis flip here: the component follows standard math axes.
        return Math.cos(angleRad) * mag;
    }

    /**
     * Gets the vertical component (y-axis) of a vector of a given magnitude and angle.
     * @param mag the length of the vector.
     * @param angleRad the angle of the vector, in radians.
     * @return the y-axis component.
     */
    public static double getYComponent(double mag, double angleRad)
    {
        // No axis flip here, unlike getPointRadians: a positive angle below PI gives a positive y
        // component.
        return Math.sin(angleRad) * mag;
    }

    /** Gets the horizontal (x-axis) component of a vector between the specified
     * initial and final points.
     *
     * @param initial   the starting coordinate pair.
     * @param terminal  the ending coordinate pair.
     * @return          the horizontal (x-component) of the vector between the
     *                  specified points.
     */
    public static double getXComponent(Point2D initial, Point2D terminal) {

        // The absolute value drops the direction, so the result is never negative, e.g. from (5,
        // 0) to (2, 0) gives 3.
        return (Math.abs(terminal.getX() - initial.getX()));

    } // End method getXComponent(Point2D, Point2D).

    /** Gets the vertical (y-axis) component of a vector between the specified
     * initial and final points.
     *
     * @param initial   the starting coordinate pair.
     * @param terminal  the ending coordinate pair.
     * @return          the vertical (y-component) of the vector between the
     *                  specified points.
     */
    public static double getYComponent(Point2D initial, Point2D terminal) {

        // The absolute value drops the direction, so the result is never negative.
        return (Math.abs(terminal.getY() - initial.getY()));

    } // End method getYComponent(Point2D, Point2D).

    /**
     * Normalizes a specified angle so it is a value between 0 and 360 (degrees). This
     * may be necessary if conversion to another form is to be done. For example, the
     * Math.toRadians() method returns a negative radian value if negative degrees are
     * passed into it, which, although mathematically correct, is usually disconcerting
     * to the programmer when the mind is set on seeing radians in 0-2PI form.
     * @param degrees
     * @return the specified angle, normalized so it has a value between 0 and 360.
     */
    public static double normalizeAngle(double degrees) {

        // The cast and the integer division both truncate toward zero, so negative angles need one
        // extra turn. Example: 725 gives quotient 2 and result 5. -30 gives quotient 0,
        // decremented to -1, and result 330. -360 gives quotient -2 and result 360.
        int quotient = ((int) degrees) / 360;

        if (degrees < 0)
            quotient--;

        // Now return the normalized angle.
        return (degrees - 360 * quotient);

    } // End method normalizeAngle(double).

    /**
     * Gets the cosine of the specified angle, in degrees. All this does is
     * convert the angle to radians and then return Math.cos(angle). This
     * method exists for those who like 360-degree forms of angles instead
     * of 2*PI once you get over 90 degrees.
     * @param angle
     * @return the cosine of the angle
     */
    public static double cos(double angle) {

        // The angle is in degrees, e.g. cos(60) is about 0.5.
        return (Math.cos(getRadians(angle)));

    } // End method cos(double).

    /**
     * Gets the sine of the specified angle, in degrees. All this does is
     * convert the angle to radians and then return Math.sin(angle). This
     * method exists for those who like 360-degree forms of angles instead
     * of 2*PI once you get over 90 degrees.
     * @param angle
     * @return the sine of the angle
     */
    public static double sin(double angle) {

        // The angle is in degrees, e.g. sin(30) is about 0.5.
        return (Math.sin(getRadians(angle)));

    } // End method sin(double).

}
