/*
 * Models a 2D line or vector as an origin and a head point, and computes magnitude and direction
 * from them whenever they are read. Setters for either endpoint, magnitude or direction all go
 * through updateOrigin or updateHead. These fix the sign, wrap the angle into one turn, apply the
 * line properties' confinement, rebuild the moving endpoint in polar form from the fixed one, and
 * then notify change listeners. Instance drawing sets the current state colour, runs the ordered
 * renderer list, and then draws the label if one is used. Static helpers draw thick lines, vectors
 * and arrowheads straight onto AWT Graphics, where screen y grows downward, so y components are
 * subtracted.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mdraw2D.mevent.MLineChangeListener2D;
import ca.ualberta.phys.meltp.mdraw2D.mevent.MLineChangeMultiCaster2D;
import ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D.MSimpleLabelPosition2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;
import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.U;
import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;
import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomController;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class MLine2D implements Serializable
{
	/**
	 * Length in pixels of each of the two arrowhead barbs drawn by drawHead.
	 */
	public static final transient int HEAD_LINES_LENGTH = 7;
	/**
	 * Radius of the circle drawn at the head in place of barbs when the magnitude is zero.
	 */
	public static final transient int NULL_RADIUS = 4;

	private static final String DEBUG_CLASSNAME = "MLine2D";
	/**
	 * Twice NULL_RADIUS, so 8; drawHead uses it as the oval's width and height, which gives a
	 * circle of radius NULL_RADIUS centred on the head.
	 */
	protected static final transient int SELECTED_RADIUS = NULL_RADIUS * 2;
	protected static final transient int SELECTED_DIAMETER = SELECTED_RADIUS * 2;

	/**
	 * The two endpoints are the only stored geometry; magnitude, direction and components are
	 * recomputed from them on every call.
	 */
	protected Point2D head;
	protected Point2D origin;
	/**
	 * Only the instance drawLine checks this flag; drawZoomLine and the static helpers draw
	 * regardless.
	 */
	protected boolean visible = true;

	protected MLineProperties2D lineProperties;
	
	/**
	 * Transient and never set by the constructor, so setZoomController must be called before
	 * drawZoomLine.
	 */
	private transient MZoomController zoomController;
	/**
	 * Transient, so readObject rebuilds it after deserialization; any listeners registered before
	 * serialization are not restored.
	 */
	private transient MLineChangeMultiCaster2D changeMultiCaster;
	/**
	 * Transient and not rebuilt by readObject, so it is null after deserialization; drawLine
	 * checks for null, and toString falls back to magnitude and direction when assembly throws a
	 * NullPointerException.
	 */
	private transient MStringAssembler stringAssembler;
	
	// BEGIN LABEL STUFF
	private static final class MDefaultLineLabelPosition2D implements MLabelPosition2D
	{
		/**
		 * Places the label at the line's origin, ignoring the graphics, label text and rendering
		 * properties.
		 */
		public Point2D getLabelPosition(Graphics graphics, Object drawingObject, String label, MLabelRenderingProperties labelRenderingProperties)
		{
			return ((MLine2D)drawingObject).getOrigin();
		}
	}
	/**
	 * The constructor installs an MSimpleLabelPosition2D as labelPosition, so this origin-based
	 * position applies only if a caller passes it to setLabelPosition.
	 */
	protected final MDefaultLineLabelPosition2D DEFAULT_LABEL_POSITION = new MDefaultLineLabelPosition2D();
	
	private MLabelPosition2D labelPosition;
	private MLabelRenderer2D labelRenderer;
	private MLabelRenderingProperties labelRenderingProperties;

	public void setLabelPosition(MLabelPosition2D labelPosition) { this.labelPosition = labelPosition; }
	public MLabelPosition2D getLabelPosition() { return labelPosition; }

	public void setLabelRenderer(MLabelRenderer2D labelRenderer) { this.labelRenderer = labelRenderer; }
	public MLabelRenderer2D getLabelRenderer() { return labelRenderer; }

	public void setLabelRenderingProperties(MLabelRenderingProperties labelRenderingProperties) { this.labelRenderingProperties = labelRenderingProperties; }
	public MLabelRenderingProperties getLabelRenderingProperties() { return labelRenderingProperties; }
	// END LABEL STUFF
	
	public MLine2D() { this(SOLID_LINE_RENDERER); }
	
	/**
	 * Builds a line with both endpoints at (0,0) and the given renderer as the only entry in the
	 * renderer list. It creates fresh properties, a string assembler, a label position, a
	 * multicaster and a default label renderer, so every drawing path has non-null collaborators.
	 */
	public MLine2D(MLineRenderer2D lineRenderer)
	{
		addLineRenderer(lineRenderer);
		lineProperties = new MLineProperties2D();
		stringAssembler = new MSimpleStringAssembler();
		labelPosition = new MSimpleLabelPosition2D();
		changeMultiCaster = new MLineChangeMultiCaster2D();
		origin = new Point2D.Double();
		head = new Point2D.Double();

		labelRenderingProperties = new MLabelRenderingProperties();
		labelRenderer = new MLabelRenderer2D()
		{
			public void renderLabel(Graphics graphics , Object drawingObject, String label, MLabelRenderingProperties labelRenderingProperties , MLabelPosition2D labelPosition)
			{
				MLine2D line = (MLine2D)drawingObject;

				// Font and colour come from the active label state when the line's state is
				// active, and from the passive label state otherwise.
				if(line.getLineProperties().getState().isActive())
				{
					graphics.setFont(labelRenderingProperties.getActiveLabelState().getStateFont());
					graphics.setColor(labelRenderingProperties.getActiveLabelState().getStateColor());
				}
				else
				{
					graphics.setFont(labelRenderingProperties.getPassiveLabelState().getStateFont());
					graphics.setColor(labelRenderingProperties.getPassiveLabelState().getStateColor());
				}
				
				// The position object decides where the text goes; the coordinates are rounded
				// because drawString takes ints.
				Point2D labelPos = labelPosition.getLabelPosition(graphics , drawingObject , label , labelRenderingProperties);
				graphics.drawString(label , UMath.rnd(labelPos.getX()) , UMath.rnd(labelPos.getY()));
			}
		};
	}
	
	/**
	 * Tests only the two endpoints, so a segment that crosses the rectangle with both ends outside
	 * it returns false.
	 */
	public boolean inside(final Rectangle2D bounds) { return bounds.contains(origin.getX(), origin.getY()) || bounds.contains(head.getX(), head.getY()); }

	/**
	 * Maps each model coordinate through the controller's tx and ty before the plain thick-line
	 * draw.
	 */
	public static void drawZoomLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color, MZoomController controller)
	{ drawLine(g, lineWeight, controller.tx(x1), controller.ty(y1), controller.tx(x2), controller.ty(y2), color); }
	
	public void drawZoomVector(Graphics g, MGraphZoomController zc) {
		// Uses the current state's weight and colour, and rounds the zoomed double coordinates to
		// pixels before drawing the shaft and head.
		drawVector(g, lineProperties.getCurrentState().getStateLineWeight(), UMath.rnd(zc.tx(origin.getX())), UMath.rnd(zc.ty(origin.getY())), UMath.rnd(zc.tx(head.getX())), UMath.rnd(zc.ty(head.getY())), lineProperties.getCurrentState().getStateColor());
		}

	public static void drawLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color)
	{
		g.setColor(color);
		drawLine(g, lineWeight, x1, y1, x2, y2);
	}

	/**
	 * Converts the polar form (origin, magnitude, direction in radians) to a head point through
	 * MTrig, then rounds both ends to pixels.
	 */
	public static void drawLine(Graphics g, int lineWeight, Point2D origin, double magnitude, double direction, Color color)
	{
		g.setColor(color);
		Point2D head = MTrig.getPointRadians(origin, magnitude, direction);
		drawLine(g, lineWeight, UMath.rnd(origin.getX()), UMath.rnd(origin.getY()), UMath.rnd(head.getX()), UMath.rnd(head.getY()));
	}

	public static void drawLine(Graphics g, int lineWeight, Point2D origin, double magnitude, double direction, Color color, MLabelPosition2D labelPosition, MStringAssembler stringAssembler)
	{
		Point2D head = MTrig.getPointRadians(origin, magnitude, direction);
		// The label text is assembled from a new plain Object rather than from a line, so it
		// depends only on how the assembler treats such an argument.
		drawLine(g, lineWeight, UMath.rnd(origin.getX()), UMath.rnd(origin.getY()), UMath.rnd(head.getX()), UMath.rnd(head.getY()), color, labelPosition, stringAssembler.assembleLabel(new Object()));
	}

	public static void drawLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color, MLabelPosition2D labelPosition, MStringAssembler stringAssembler)
	{
		drawLine(g, lineWeight, x1, y1, x2, y2, color, labelPosition, stringAssembler.assembleLabel(new Object()));
	}
	
	public static void drawLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color, MLabelPosition2D lineLabelPosition, String label)
	{
		// MLineDrawer2D draws the line and places the label where lineLabelPosition puts it.
		MLineDrawer2D.drawLine(g, lineWeight, x1, y1, x2, y2, color, lineLabelPosition, label);
	}

	public static void drawLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color, String label)
	{
		g.setColor(color);
		drawLine(g, lineWeight, x1, y1, x2, y2);
		// The label is drawn 2 pixels right of and below the end point (x2, y2).
		g.drawString(label, x2+2, y2+2);
	}

	/**
	 * Thickens a one-pixel line by redrawing it at small offsets. For each j from lineWeight down
	 * to 1, the offset is -j/2 when j is even and j/2 when j is odd. Weight 3 gives offsets 1, -1
	 * and 0; weight 4 gives -2, 1, -1 and 0. Each offset is applied both vertically and
	 * horizontally, so steep and shallow lines both gain width.
	 */
	public static void drawLine(Graphics g, int lineWeight, int x1, int y1, int x2, int y2)
	{
		if(lineWeight < 1) throw new IllegalArgumentException("Cannot have lineWeight less than 1");
		int displace = 0;

		for(int j = lineWeight; j > 0; --j)
		{
			displace = (j % 2 == 0) ? (-1 * j) / 2 : j / 2;
			g.drawLine(x1, y1 + displace, x2, y2 + displace); 	// draw the sides of the line (if necessary) 
			g.drawLine(x1 + displace, y1, x2 + displace, y2);
		}
	}

	/**
	 * Delegates to the string assembler. If that throws a NullPointerException, for example
	 * because the assembler is null after deserialization, it builds a text from magnitude and
	 * direction instead.
	 */
	public String toString()
	{
		try
		{
			return stringAssembler.assembleLabel(this);
		}
		catch(NullPointerException ex)
		{
			return "MLine2D[ mag: " + getMagnitude() + " , dir: " + getDirection();
		}
	}
	
	public void drawLabel(final Graphics graphics)
	{
		labelRenderer.renderLabel(graphics, this, stringAssembler.assembleLabel(this), labelRenderingProperties, labelPosition);
	}
	 
	/**
	 * The colour is set once from the current state before the renderers run, so each renderer in
	 * the list draws in that colour unless it changes it. Renderers run in the order they were
	 * added.
	 */
	public void drawLine(final Graphics g)
	{
		if(visible)
		{
			MLineState currentState = lineProperties.getCurrentState();
			g.setColor(currentState.getStateColor());
			
			for (int i = 0; i < lineRenderers.size(); i++)
			{
				((MLineRenderer2D)lineRenderers.get(i)).renderLine(g , this);
			}
			
			if(stringAssembler != null && stringAssembler.isLabelUsed())
			{
					drawLabel(g);
			}
		}
	}
	
	/**
	 * Draws through zoomController and calls stringAssembler without a null check, so both must be
	 * set; visibility is not consulted here.
	 */
	public void drawZoomLine(final Graphics g)
	{
		MLineState currentState = lineProperties.getCurrentState();
		
		//States processed here ...
		g.setColor(currentState.getStateColor());
		int hx = UMath.rnd(head.getX());
		int hy = UMath.rnd(head.getY());
		drawZoomLine(g, currentState.getStateLineWeight(), UMath.rnd(origin.getX()), UMath.rnd(origin.getY()), hx, hy, currentState.getStateColor(), zoomController);
		if (stringAssembler.isLabelUsed()) labelRenderer.renderLabel(g, this, stringAssembler.assembleLabel(this), labelRenderingProperties, labelPosition);
	}

	/**
	 * Converts the two screen points to polar form (distance and angle in radians) and hands them
	 * to the point-based drawVector.
	 */
	public static void drawVector(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color)
	{
		drawVector(g, lineWeight, new Point(x1,y1), MTrig.getDistance(x1, y1, x2, y2), MTrig.getAngleRadians(x1, y1, x2, y2), color);
	}
	
	public static void drawVector(Graphics g, int lineWeight, int x1, int y1, int x2, int y2, Color color, String label)
	{
		drawVector(g, lineWeight, new Point(x1,y1), MTrig.getDistance(x1, y1, x2, y2), MTrig.getAngleRadians(x1, y1, x2, y2), color, label);
	}
	
	public static void drawVector(Graphics g, int lineWeight, Point origin, double mag, double dir, Color color)
	{
		// The y component is subtracted because screen y grows downward while the angle treats up
		// as positive; the head is then drawn at the same polar end point.
		drawLine(g, lineWeight, origin.x, origin.y, origin.x + UMath.rnd(MTrig.getXComponent(mag, dir)), origin.y - UMath.rnd(MTrig.getYComponent(mag, dir)), color);
		drawHead(g, lineWeight, MTrig.getPointRadians(origin, mag, dir), mag, dir);
	}

	public static void drawVector(Graphics g, int lineWeight, Point origin, double mag, double dir, Color color, String label)
	{
		drawLine(g, lineWeight, origin.x, origin.y, origin.x + UMath.rnd(MTrig.getXComponent(mag, dir)), origin.y - UMath.rnd(MTrig.getYComponent(mag, dir)), color, label);
		drawHead(g, lineWeight, MTrig.getPointRadians(origin, mag, dir), mag, dir);
	}

	public static void drawVector(Graphics g, int lineWeight, Point origin, double mag, double dir, Color color, MLabelPosition2D labelPosition, String label)
	{
		drawLine(g, lineWeight, origin.x, origin.y, origin.x + UMath.rnd(MTrig.getXComponent(mag, dir)), origin.y - UMath.rnd(MTrig.getYComponent(mag, dir)), color, labelPosition, label);
		drawHead(g, lineWeight, MTrig.getPointRadians(origin, mag, dir), mag, dir);
	}
	
	private static final double HEAD_ANGLE_1 = MTrig.RAD.RAD_135; // 135 degrees
	private static final double HEAD_ANGLE_2 = 3.9269908169872414; // 225 degrees
	/**
	 * Recomputes magnitude and direction from the stored endpoints and draws the arrowhead at the
	 * head with the current state's line weight.
	 */
	public void drawHead(Graphics g)
	{
		double mag = MTrig.getDistance(origin, head);
		double dir = MTrig.getAngleRadians(origin, head);
		drawHead(g, lineProperties.getCurrentState().getStateLineWeight(), head, mag, dir); 
	}

	/**
	 * Each barb runs HEAD_LINES_LENGTH pixels from the head at dir plus 135 and dir plus 225
	 * degrees, and the end points are truncated to int. With the head at (100,50) and dir 0, the
	 * barbs end at (95,45) and (95,54), pointing back along the shaft. A negative magnitude is
	 * turned positive with the direction reversed. A zero magnitude has no direction, so a circle
	 * is drawn instead.
	 */
	public static void drawHead(Graphics g, int lineWeight, Point2D head, double mag, double dir)
	{

		int hx = UMath.rnd(head.getX());
		int hy = UMath.rnd(head.getY());
		
		if(mag < 0)
		{
			mag = Math.abs(mag);
			dir += MTrig.RAD.RAD_180;
		}

		if(mag != 0) 
		{
			drawLine(g, lineWeight, hx, hy, (int)(hx + HEAD_LINES_LENGTH * Math.cos(dir + HEAD_ANGLE_1)), (int)(hy - HEAD_LINES_LENGTH * Math.sin(dir + HEAD_ANGLE_1)));
			drawLine(g, lineWeight, hx, hy, (int)(hx + HEAD_LINES_LENGTH * Math.cos(dir + HEAD_ANGLE_2)), (int)(hy - HEAD_LINES_LENGTH * Math.sin(dir + HEAD_ANGLE_2)));
		} 
		else 
		{
			g.drawOval(hx - NULL_RADIUS, hy - NULL_RADIUS, SELECTED_RADIUS,  SELECTED_RADIUS);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// defaultReadObject restores the non-transient fields; only the multicaster is recreated
		// afterwards, so listener registration and change notification work on a deserialized
		// line.
		in.defaultReadObject();
		changeMultiCaster = new MLineChangeMultiCaster2D();
	}

	public void addChangeListener(final MLineChangeListener2D listener) { changeMultiCaster.addChangeListener(listener); }
	public boolean removeChangeListener(final MLineChangeListener2D listener) { return changeMultiCaster.removeChangeListener(listener); }
	
	public void setVisible(final boolean visible)
	{
		// Notifies listeners only when the value really changes, so setting the same visibility
		// twice fires nothing.
		if(visible != this.visible)
		{
			this.visible = visible;
			changeMultiCaster.visibilityChanged(this);
		}
	}

	public boolean isVisible() { return visible; }

	// set all colors from state to state (treat 'em all the same)
	public void setAllColors(Color color)
	{
		// Passes the one colour to both the line properties and the label rendering properties, so
		// lines and labels in every state handled there share it.
		getLineProperties().changeAllProperties(1, color);
		getLabelRenderingProperties().changeAllProperties(20, color);
	}

	public void setOrigin(Point2D origin)
	{
		// Works in polar form about the fixed head: the new magnitude is the distance from the
		// head to the new origin, and the directions are measured from the head to the new origin
		// and to the old one.
		updateOrigin(MTrig.getDistance(head, origin), getMagnitude(), MTrig.getAngleRadians(head, origin), MTrig.getAngleRadians(head, this.origin)); 
	}
	public void setOrigin(double x, double y) { setOrigin(new Point2D.Double(x, y)); }
	public Point2D getOrigin() { return origin; }

	public void setHead(Point2D head)
	{
		// Works in polar form about the fixed origin, comparing the distance and angle to the new
		// head with the current magnitude and direction so that only real changes fire events.
		updateHead(MTrig.getDistance(origin, head), getMagnitude(), MTrig.getAngleRadians(origin, head), getDirection()); 
	}

	/**
	 * Rebuilds the origin from the fixed head using newDirection, measured from head to origin.
	 * Passing magnitude -5 becomes magnitude 5 with the direction turned 180 degrees. Events fire
	 * in the order magnitude, direction, origin, after the new origin is stored, and originChanged
	 * fires on every call.
	 */
	protected final void updateOrigin(double newMagnitude, double oldMagnitude, double newDirection, double oldDirection)
	{
		boolean magnitudeChanged = false, directionChanged = false;
		if(newMagnitude != oldMagnitude) 
		{
			if(newMagnitude < 0)
			{
				newMagnitude = Math.abs(newMagnitude);
				newDirection += MTrig.RAD.RAD_180;
			}
			if(lineProperties.getConfinement().isConfined()) newMagnitude = lineProperties.getConfinement().confineMagnitude(newMagnitude);
			// Listeners are notified only after the origin is reassigned, so they see the new line.
			magnitudeChanged = true;
		}

		if(newDirection != oldDirection)
		{
			while(newDirection < 0) newDirection += MTrig.RAD.RAD_360;
			newDirection = newDirection % MTrig.RAD.RAD_360;
			// Confinement is defined on the origin-to-head direction, so the head-to-origin angle
			// is turned 180 degrees before confining and turned back afterwards; this keeps the
			// rule the same whichever end moves.
			if(lineProperties.getConfinement().isConfined()) newDirection = (lineProperties.getConfinement().confineDirection((newDirection + MTrig.RAD.RAD_180) % MTrig.RAD.RAD_360) + MTrig.RAD.RAD_180) % MTrig.RAD.RAD_360;
			directionChanged = true;
		}

		origin = MTrig.getPointRadians(head, newMagnitude, newDirection);
		if(magnitudeChanged) changeMultiCaster.magnitudeChanged(this);
		if(directionChanged) changeMultiCaster.directionChanged(this);
		changeMultiCaster.originChanged(this);
	}

	/**
	 * Same rules as updateOrigin, but the head moves and the origin stays fixed. Listeners are
	 * notified after the new head is stored.
	 */
	protected final void updateHead(double newMagnitude, double oldMagnitude, double newDirection, double oldDirection)
	{
		boolean magnitudeChanged = false, directionChanged = false;
		if(newMagnitude != oldMagnitude) 
		{
			if(newMagnitude < 0)
			{
				newMagnitude = Math.abs(newMagnitude);
				newDirection += MTrig.RAD.RAD_180;
			}
			if(lineProperties.getConfinement().isConfined()) newMagnitude = lineProperties.getConfinement().confineMagnitude(newMagnitude);
			magnitudeChanged = true;
		}

		if(newDirection != oldDirection)
		{
			while(newDirection < 0) newDirection += MTrig.RAD.RAD_360;
			newDirection = newDirection % MTrig.RAD.RAD_360;
			// Here newDirection already runs from origin to head, so it is confined directly,
			// without the half-turn used in updateOrigin.
			if(lineProperties.getConfinement().isConfined()) newDirection = lineProperties.getConfinement().confineDirection(newDirection);
			directionChanged = true;
		}

		// headChanged fires on every call, after any magnitude and direction events.
		head = MTrig.getPointRadians(origin, newMagnitude, newDirection);
		if(magnitudeChanged) changeMultiCaster.magnitudeChanged(this);
		if(directionChanged) changeMultiCaster.directionChanged(this);
		changeMultiCaster.headChanged(this);
	}

	public void setHead(double x, double y) { setHead(new Point2D.Double(x, y)); }
	public Point2D getHead() { return head; }

	/**
	 * Moves the line so that its origin lands on the given point, keeping the head's offset. With
	 * origin (2,3), head (5,7) and target (10,10), dx is 8 and dy is 7, so the head becomes
	 * (13,14).
	 */
	public void translate(Point2D point2D) {
		double dx = point2D.getX() - origin.getX();
		double dy = point2D.getY() - origin.getY();
		translate(dx,dy);
	}
	
	/**
	 * Replaces both endpoints with new points shifted by the same amount; magnitude and direction
	 * stay the same and no listener is notified.
	 */
	public void translate(double dx, double dy) {
		origin = new Point2D.Double(origin.getX() + dx, origin.getY() + dy);
		head = new Point2D.Double(head.getX() + dx, head.getY() + dy);
	}
	
	public void setZoomController(MZoomController zoomController) { this.zoomController = zoomController; }
	public MZoomController getZoomController() { return zoomController; }

	public void zoomIn() {}
	public void zoomOut() {}
	public void updateZoom() {}

	/**
	 * Passes the current magnitude as both old and new, so only a direction event and headChanged
	 * can fire.
	 */
	public void setDirection(double direction)
	{
		double oldMagnitude = getMagnitude();
		updateHead(oldMagnitude, oldMagnitude, direction, getDirection());
	}

	public double getDirection() { return MTrig.getAngleRadians(origin, head); }

	/**
	 * A negative value flips the line through the origin: -10 gives a head 10 units away in the
	 * opposite direction.
	 */
	public void setMagnitude(double magnitude) 
	{
		double oldDirection = getDirection();
		updateHead(magnitude, getMagnitude(), oldDirection, oldDirection);
	}

	public double getMagnitude() { return MTrig.getDistance(origin, head); }

	public double getXComponent()
	{
		double mag = getMagnitude();
		// A zero-length line has no meaningful direction, so the component is returned as 0
		// without consulting the angle.
		return (mag == 0) ? 0 : mag * Math.cos(getDirection());
	}
	
	public double getYComponent()
	{
		double mag = getMagnitude();
		return (mag == 0) ? 0 : mag * Math.sin(getDirection());
	}

	public void setLineProperties(MLineProperties2D lineProperties) { this.lineProperties = lineProperties; }
	public MLineProperties2D getLineProperties() { return lineProperties; }

	public void setStringAssembler(MStringAssembler stringAssembler) { this.stringAssembler = stringAssembler; }
	public MStringAssembler getStringAssembler() { return stringAssembler; }

	/* LINE RENDERER STUFF - ATTEMPT AT DRAWING THINGS DIFFERENTLY*/
	
	// to generalize line stuff, the actual rendering stuff is done via a renderer
	// add as many renderers as you want - rendering is done in a predetermined order
	// lastly, add at the end
	protected ArrayList lineRenderers = new ArrayList();	

	/**
	 * Appended renderers run after all earlier ones in drawLine; adding the same renderer twice
	 * makes it draw twice.
	 */
	public void addLineRenderer(MLineRenderer2D lineRenderer)
	{
		lineRenderers.add(lineRenderer);
	}

	public boolean removeLineRenderer(MLineRenderer2D lineRenderer)
	{
		return lineRenderers.remove(lineRenderer);
	}
	
	public void removeAllLineRenderers()
	{
		lineRenderers.clear();
	}
	
	/**
	 * When oldLineRenderer is not in the list, indexOf returns -1 and set throws. That exception
	 * is caught and printed, and the list is left unchanged.
	 */
	public void replaceLineRenderer(MLineRenderer2D oldLineRenderer, MLineRenderer2D newLineRenderer)
	{
		try
		{
			int index = lineRenderers.indexOf(oldLineRenderer);
			lineRenderers.set(index, newLineRenderer);
		}
		catch(Exception exception)
		{
			String message = "Could not replace specified lineRenderer: " + oldLineRenderer + " with " + newLineRenderer;
			U.printException(exception, DEBUG_CLASSNAME, "replaceLineRenderer", message);
		}
	}
	
	public static class MSolidLineRenderer2D implements MLineRenderer2D
	{
		/**
		 * Uses the same offset scheme as the static thick drawLine, with the weight taken from the
		 * line's current state and the endpoints rounded to pixels.
		 */
		public void renderLine(Graphics g, MLine2D line)
		{
			int displace = 0;
			int x1 = UMath.rnd(line.getOrigin().getX());
			int y1 = UMath.rnd(line.getOrigin().getY());
			int x2 = UMath.rnd(line.getHead().getX());
			int y2 = UMath.rnd(line.getHead().getY());
			for (int j = line.lineProperties.getCurrentState().getStateLineWeight(); j > 0; --j)
			{
				displace = (j % 2 == 0) ? (-1 * j) / 2 : j / 2;
				g.drawLine(x1, y1 + displace, x2, y2 + displace); 	// draw the sides of the line (if necessary) 
				g.drawLine(x1 + displace, y1, x2 + displace, y2);
			}
		}
	}
	
	public static class MSolidVectorRenderer2D extends MSolidLineRenderer2D
	{
		public void renderLine(final Graphics g, final MLine2D line)
		{
			super.renderLine(g, line);
			// An active line also gets a 16-pixel circle centred on its head.
			if (line.lineProperties.getState().isActive())
				g.drawOval(UMath.rnd(line.getHead().getX())-8, UMath.rnd(line.getHead().getY())-8, 16,16);
			drawHead(g, line.lineProperties.getCurrentState().getStateLineWeight(), line.getHead(), line.getMagnitude(), line.getDirection());
		}
	}
	
	public static class MSolidHeadRenderer2D implements MLineRenderer2D
	{
		public void renderLine(Graphics g, MLine2D line)
		{
			// Draws only the arrowhead, so it is meant to follow a shaft renderer in the list.
			drawHead(g, line.lineProperties.getCurrentState().getStateLineWeight(), line.getHead(), line.getMagnitude(), line.getDirection());
		}
	}
	
	public static class MHollowOutlinedVectorRenderer2D implements MLineRenderer2D
	{
		// use what you want: 45 degrees is probably not a good vector angle though....
		private static final double HEAD_ANGLE = MTrig.RAD.RAD_45;
		/**
		 * 270 degrees plus HEAD_ANGLE, added to the line direction to get the angle of the barb
		 * offsets in createLinePolygon.
		 */
		private static final double HEAD_SPECIAL_ANGLE = MTrig.RAD.RAD_270 + HEAD_ANGLE; // purposely made explicit - do not change, or modify
		
		/**
		 * Builds a seven-point outline: two shaft corners at the origin, the shaft corner where
		 * the head starts, one barb, the tip, the other barb and the opposite shaft corner. The
		 * shaft is 2·lw wide, and each barb is hl = 10·lw pixels from the tip.
		 */
		protected Polygon createLinePolygon(MLine2D line)
		{
			int lw = line.lineProperties.getCurrentState().getStateLineWeight(); // line weight
			int hl = lw*10; // head length (at least 5 times line weight)
			double hx = line.getHead().getX();
			double hy = line.getHead().getY();
			double ox = line.getOrigin().getX();
			double oy = line.getOrigin().getY();
			double mag = line.getMagnitude();
			double dir = line.getDirection();
			
			if(mag < 0)
			{
				mag = Math.abs(mag);
				dir += MTrig.RAD.RAD_180;
			}
			
			// get per,pen directions
			double posdir = dir + MTrig.RAD.RAD_90;
			double negdir = dir - MTrig.RAD.RAD_90;

			// line origin
			double dx = Math.cos(negdir)*lw;
			double dy = Math.sin(negdir)*lw;
			
			// some stuff for the head (need special head angle!)
			double newdir = Math.abs(HEAD_SPECIAL_ANGLE + dir);
			double coshl = Math.cos(newdir)*hl;
			double sinhl = Math.sin(newdir)*hl;
			// The shaft stops where the head begins, cos(45°)·hl short of the full length; with lw
			// 1, hl is 10 and the shaft ends about 7.07 pixels before the tip.
			double insideLen = mag - Math.cos(HEAD_ANGLE)*hl;
			double insideLenX = Math.cos(dir)*insideLen;
			double insideLenY = Math.sin(dir)*insideLen;
			
			Point2D.Double o1 = new Point2D.Double(ox - dx, oy + dy);
			Point2D.Double o2 = new Point2D.Double(ox + dx, oy - dy);
			Point2D.Double h1 = new Point2D.Double(hx - coshl, hy + sinhl);
			// h2 swaps the cosine and sine terms used for h1, so the tip-to-h1 and tip-to-h2
			// offsets are perpendicular and the two barbs stand a quarter turn apart about the
			// tip.
			Point2D.Double h2 = new Point2D.Double(hx + sinhl, hy + coshl);
			Point2D.Double insideLen1 = new Point2D.Double(o1.getX() + insideLenX, o1.getY() - insideLenY);
			Point2D.Double insideLen2 = new Point2D.Double(o2.getX() + insideLenX, o2.getY() - insideLenY);
			
			Polygon poly = new Polygon();
			poly.addPoint(UMath.rnd(o1.getX()), UMath.rnd(o1.getY()));
			poly.addPoint(UMath.rnd(o2.getX()), UMath.rnd(o2.getY()));
			poly.addPoint(UMath.rnd(insideLen2.getX()), UMath.rnd(insideLen2.getY()));
			poly.addPoint(UMath.rnd(h2.getX()), UMath.rnd(h2.getY()));
			poly.addPoint(UMath.rnd(hx), UMath.rnd(hy));
			poly.addPoint(UMath.rnd(h1.getX()), UMath.rnd(h1.getY()));
			poly.addPoint(UMath.rnd(insideLen1.getX()), UMath.rnd(insideLen1.getY()));
			
			return poly;
		}
		
		public void renderLine(Graphics g, MLine2D line)
		{
			// Draws only the outline; the filled subclass reuses the same polygon.
			g.drawPolygon(createLinePolygon(line));
		}
	}
	
	public static class MFilledOutlinedVectorRenderer2D extends MHollowOutlinedVectorRenderer2D
	{
		public void renderLine(Graphics g, MLine2D line)
		{
			g.fillPolygon(createLinePolygon(line));
		}
	}
	
	/**
	 * Shared stateless renderer instances; the no-argument constructor starts every line with
	 * SOLID_LINE_RENDERER.
	 */
	public static final MSolidLineRenderer2D SOLID_LINE_RENDERER = new MSolidLineRenderer2D();
	public static final MSolidHeadRenderer2D SOLID_HEAD_RENDERER = new MSolidHeadRenderer2D();
	public static final MSolidVectorRenderer2D SOLID_VECTOR_RENDERER = new MSolidVectorRenderer2D();	

	interface Marker {}
}
