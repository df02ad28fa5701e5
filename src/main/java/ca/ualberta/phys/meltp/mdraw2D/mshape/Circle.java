/*
 * Plain holder for an integer centre and a double radius; constructors without a centre use (100,
 * 100) and those without a radius use 10.
 */
package ca.ualberta.phys.meltp.mdraw2D.mshape;

public class Circle {
    public int x;
    public int y;
    public double radius;

    public Circle() {
        this(100, 100, 10);
    }

    public Circle(int rad) {
        this(100,100,rad);
    }

    public Circle(int x, int y) {
        this(x, y, 10);
    }

    public Circle(int x, int y, double rad) {
        this.x = x;
        this.y = y;
        this.radius = rad;
    }
}
