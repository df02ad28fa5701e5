/*
 * Draws a rubber-band selection rectangle in XOR mode straight onto a component while the mouse is
 * dragged. A press records the anchor in pointOne. Each drag first redraws the previous rectangle,
 * from pointOne to pointOld, which erases it, because XOR drawing the same shape twice restores
 * the pixels. It then draws the new rectangle from pointOne to pointTwo and stores the drag point
 * as pointOld. Releasing only stops the tracking, so the last rectangle stays on screen until the
 * next press erases it.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class MSelectionRectangle {

	/**
	 * Rectangle corners after sorting, with x1 <= x2 and y1 <= y2, so drawRect always gets a width
	 * and height that are not negative.
	 */
	private class TwoPoint
	{
		public int x1;
		public int y1;
		public int x2;
		public int y2;

		public TwoPoint(int x1, int y1, int x2, int y2)
		{
			this.x1 = x1;
			this.y1 = y1;
			this.x2 = x2;
			this.y2 = y2;
		}

		public String toString()
		{
			StringBuffer buff = new StringBuffer();
			buff.append("x1: ");
			buff.append(x1);
			buff.append(" y1: ");
			buff.append(y1);
			buff.append(" x2: ");
			buff.append(x2);
			buff.append(" y2: ");
			buff.append(y2);


			return buff.toString();
		}
	}

	/**
	 * True only between a press and a release; drags outside that span leave the rectangle
	 * untouched.
	 */
	private boolean selecting = false;	

	private static class SelectionMouseListener extends MouseAdapter
	{
		final MSelectionRectangle rectangle;

		private SelectionMouseListener(MSelectionRectangle rectangle)
		{
			this.rectangle = rectangle;
		}

		public void mousePressed(MouseEvent event)
		{
			// Erases the last XOR rectangle before a new selection starts at the pressed point. The
			// new one starts as a one-pixel rectangle there, which the first drag erases.
			rectangle.clearSelectionRectangle();

			rectangle.selecting = true;
			// The three fields share one Point here. The handlers only assign new Points and never
			// change this one, so the fields stay independent.
			rectangle.pointOne = rectangle.pointTwo = rectangle.pointOld = event.getPoint();
			rectangle.drawSelectionRectangle();

		}

		public void mouseReleased(MouseEvent event)
		{
			rectangle.selecting = false;
		}
	}


	private static class SelectionMouseMotionListener extends MouseMotionAdapter
	{
		final MSelectionRectangle rectangle;

		private SelectionMouseMotionListener(MSelectionRectangle rectangle)
		{
			this.rectangle = rectangle;
		}

		public void mouseDragged(MouseEvent event)
		{	 
			if(rectangle.selecting)
			{
				rectangle.pointTwo = event.getPoint();

				rectangle.clearSelectionRectangle();
				rectangle.drawSelectionRectangle();

				// Set only after drawing, so the next clear redraws exactly the rectangle just
				// drawn and XOR removes it.
				rectangle.pointOld = event.getPoint();
			}

		}

	}

	//the drawing objecs

	private Point pointOne;
	private Point pointTwo;

	private Point pointOld; //the last point on the rectancle that registered a mouse drag

	private Point cursorPosition;
	private Component component;


	private boolean enabled;
	private Color selectionColor = Color.blue;

	//the listeners
	private SelectionMouseListener selectionMouseListener = new SelectionMouseListener(this);
	private SelectionMouseMotionListener selectionMouseMotionListener = new SelectionMouseMotionListener(this);

	public MSelectionRectangle(Component component)
	{
		setComponent(component);
		// Off the component, so the first press erases nothing visible.
		pointOne = pointTwo = pointOld = new Point(-1, -1);
	}

	/**
	 * Any exception from getting or using the graphics is printed and swallowed, so a failed draw
	 * does not break the mouse handlers.
	 */
	public void drawSelectionRectangle()
	{
		try {
			Graphics graphics = component.getGraphics();

			graphics.setXORMode(component.getBackground());
			graphics.setColor(selectionColor);

			TwoPoint tp = getCurrentTwoPoint();

			graphics.drawRect(tp.x1, tp.y1, tp.x2 - tp.x1, tp.y2 - tp.y1);

			graphics.dispose();
		}
		catch (Exception exception) {
			exception.printStackTrace();
			System.out.println("Drawing Exception handled");
		}
	}

	public void clearSelectionRectangle()
	{
		try {
			Graphics graphics = component.getGraphics();

			graphics.setXORMode(component.getBackground());
			graphics.setColor(selectionColor);

			TwoPoint tp = getOldTwoPoint();

			graphics.drawRect(tp.x1, tp.y1, tp.x2 - tp.x1, tp.y2 - tp.y1);

			graphics.dispose();
		}
		catch (Exception exception) {
			exception.printStackTrace();
			System.out.println("Drawing Exception handled");
		}
	}

	/**
	 * Sorts each axis on its own. For example, pointOne (50,40) and pointTwo (20,60) give x1=20,
	 * x2=50, y1=40, y2=60, which draws a 30 by 20 rectangle at (20,40).
	 */
	protected TwoPoint getCurrentTwoPoint()
	{
		int x1 = UMath.rnd(pointOne.getX());
		int y1 = UMath.rnd(pointOne.getY());
		int x2 = UMath.rnd(pointTwo.getX());
		int y2 = UMath.rnd(pointTwo.getY());

		if(x1 > x2)
		{
			x2 = x1;
			x1 = UMath.rnd(pointTwo.getX());
		}
		if(y1 > y2)
		{
			y2 = y1;
			y1 = UMath.rnd(pointTwo.getY());
		}

		return new TwoPoint(x1, y1, x2, y2);
	}

	/**
	 * Same sorting as getCurrentTwoPoint, but uses pointOld as the far corner, so the result
	 * matches the rectangle drawn on the previous drag.
	 */
	protected TwoPoint getOldTwoPoint()
	{
		int x1 = UMath.rnd(pointOne.getX());
		int y1 = UMath.rnd(pointOne.getY());
		int x2 = UMath.rnd(pointOld.getX());
		int y2 = UMath.rnd(pointOld.getY());

		if(x1 > x2)
		{
			x2 = x1;
			x1 = UMath.rnd(pointOld.getX());
		}
		if(y1 > y2)
		{
			y2 = y1;
			y1 = UMath.rnd(pointOld.getY());
		}

		return new TwoPoint(x1, y1, x2, y2);
	}

	/**
	 * Registers both listeners on the given component. The constructor calls this, so tracking
	 * starts as soon as the object is built.
	 */
	public void setComponent(Component component)
	{
		component.addMouseListener(selectionMouseListener);
		component.addMouseMotionListener(selectionMouseMotionListener);

		this.component = component;
	}

	public Component getComponent()
	{
		return component;
	}
}
