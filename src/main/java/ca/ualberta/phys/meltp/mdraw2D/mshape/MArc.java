/*
 * Plain holder for a centre, radius and angle range; the no-argument constructor gives a full 0 to
 * 360 arc of radius 10 centred at (10, 10).
 */
package ca.ualberta.phys.meltp.mdraw2D.mshape;

public class MArc{
    public double x;
    public double y;
    public double radius;
    public double arcMin=0;
    public double arcMax=360;

    public MArc(){
      this(10,10,10,0,360);
    }

    public MArc(double x, double y, double rad, double minAngle, double maxAngle){
        this.x = x;
        this.y = y;
        this.radius = rad;
        this.arcMin = minAngle;
        this.arcMax = maxAngle;
    }
}
