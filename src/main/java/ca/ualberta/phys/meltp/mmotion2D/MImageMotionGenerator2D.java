/*
 * Moves an image along with a 2D motion generator. After each physics step the image is turned to
 * follow the velocity and moved so its centre sits on the new x, y. setImage builds a fresh
 * rotater, so it must run before calcNextPoint, drawImage, setX or setY touch the rotater; every
 * constructor calls it right after super has set x and y.
 */
package ca.ualberta.phys.meltp.mmotion2D;

import ca.ualberta.phys.meltp.mdraw2D.mgraphics.MImage;
import ca.ualberta.phys.meltp.mdraw2D.mgraphics2D.MImageRotater2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;

public class MImageMotionGenerator2D extends MMotionGenerator2D
{
	private MImage image;
	private MImageRotater2D imageRotater;
	private double rotAngleOffset;

	public MImageMotionGenerator2D( double x, double y, double vx, double vy, double ax, double ay, int algorithmType, MImage image, Component imageDrawComponent)
	{
		super( x, y, vx, vy, ax, ay, algorithmType);
		setImage( image, imageDrawComponent, 0.0);
	}

	public MImageMotionGenerator2D( double x, double y, double vx, double vy, MAccelCalc2D accelCalc, int algorithmType, MImage image, Component imageDrawComponent)
	{
		super( x, y, vx, vy, accelCalc, algorithmType);
		setImage( image, imageDrawComponent, 0.0);
	}

	public MImageMotionGenerator2D( double x, double y, double vx, double vy, MAccelCalc2D accelCalc, int algorithmType, MImage image, Component imageDrawComponent, double rotAngleOffset)
	{
		super( x, y, vx, vy, accelCalc, algorithmType);
		setImage( image, imageDrawComponent, rotAngleOffset);
	}

	public MImageMotionGenerator2D( double x, double y, double vx, double vy, MAccelCalc2D accelCalc, MMotionAlgorithm2D algorithm, MImage image, Component imageDrawComponent)
	{
		super( x, y, vx, vy, accelCalc, algorithm);
		setImage( image, imageDrawComponent, 0.0);
	}

	/**
	 * Replaces any earlier rotater, so a former angle and location are lost. Until the first
	 * calcNextPoint, the angle is just rotAngleOffset.
	 */
	public void setImage( MImage image, Component imageDrawComponent, double rotAngleOffset)
	{
		this.image = image;
		this.rotAngleOffset = rotAngleOffset;
		int imgX = UMath.rnd( this.x - image.width/2);
		int imgY = UMath.rnd( this.y - image.height/2);
		Point rotationCenter = new Point( image.width/2, image.height/2);

		this.imageRotater = new MImageRotater2D();
		this.imageRotater.setOriginalImage( image.img);
		this.imageRotater.setImageLocation( imgX, imgY);
		// The centre is given in image coordinates, so the picture turns about its own middle
		// rather than its corner.
		this.imageRotater.setRotationCenter( image.width/2, image.height/2);
		this.imageRotater.setRotationAngle( rotAngleOffset);
		this.imageRotater.setDrawComponent( imageDrawComponent);
	}

	public MImage getImage()
	{
		return this.image;
	}

	public void calcNextPoint( double timeStep)
	{
		// The physics step runs first, so the angle and location below use the updated velocity
		// and position.
		super.calcNextPoint( timeStep);

		// The angle set here follows the velocity, plus the rotAngleOffset given to setImage.
		double angle = - MTrig.getAngleRadians( this.velX, this.velY) + this.rotAngleOffset;
		this.imageRotater.setRotationAngle( angle);
		// Subtracting half the size puts the top-left corner where the centre lands on the rounded
		// position, e.g. x = 100.4 and width 20 give 100 - 10 = 90.
		this.imageRotater.setImageLocation( UMath.rnd( this.x) - this.image.width/2, UMath.rnd( this.y) - this.image.height/2);
	}

	public void drawImage( Graphics g)
	{
		this.imageRotater.drawRotationImage( g);
	}

	public void setX( double xValue)
	{
		super.setX( xValue);
		// Only the horizontal location is changed; the vertical part is kept from the rotater's
		// current location.
		this.imageRotater.setImageLocation( UMath.rnd( this.x) - this.image.width/2, this.imageRotater.getImageLocation().y);
	}

	public void setY( double yValue)
	{
		super.setY( yValue);
		this.imageRotater.setImageLocation( this.imageRotater.getImageLocation().x, UMath.rnd( this.y) - this.image.height/2);
	}

	/**
	 * This angle lasts only until the next calcNextPoint, which replaces it with the
	 * velocity-based angle.
	 */
	public void setRotationAngle( double rotAngle)
	{
		this.imageRotater.setRotationAngle( rotAngle);
	}
}
