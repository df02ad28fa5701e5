package ca.ualberta.phys.meltp.mdraw2D.mpath;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomController;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

/**
 * The path object.
 *
 * <p>This class may be used when a "path" object is needed.</p>
 */
public class MPath extends Vector implements Cloneable,MZoomable
{
	/**
	 * These fields start false. Only the boolean constructors set canAdd and canDraw, so other
	 * constructors give a path that ignores addPoint and draws nothing until the setters are
	 * called. pathColor is likewise null unless a boolean constructor or setColor sets it.
	 */
	protected boolean canDraw,canAdd,donePath;
	protected Color pathColor;
	/**
	 * This stays null until setZoomController is called, and drawZoomPath depends on it.
	 */
	private MZoomController mZoomController;
	
	/**
	 * Empty constructor.  Calls Vector's empty constructor.
	 */
	public MPath()
	{super();}
	
	/**
	 * <p>Vector's constructor with initial capacity.</p>
	 *
	 * @param initialCapacity Initial capacity of the vector.
	 */
	public MPath(int initialCapacity)
	{super(initialCapacity);}
	
	/**
	 * <p>Vector's constructor with initial capacity and increment.
	 * Sets canAdd and canDraw to <code>true</code>.
	 * </p>
	 *
	 * @param initialCapacity Initial capacity.
	 * @param capacityIncrement Capacity increment.
	 */
	public MPath(int initialCapacity,int capacityIncrement)
	{this(true,true,initialCapacity,capacityIncrement);}
	
	/**
	 * <p>Constructor to set path settings.</p>
	 *
	 * @param canAdd Whether points can be added to the path.
	 * @param canDraw Whether the path can be drawn.
	 */
	public MPath(boolean canAdd,boolean canDraw)
	{
		this.canAdd = canAdd;
		this.canDraw = canDraw;
		pathColor = Color.black;
	}
	
	/**
	 * <p>Vector's constructor with initial capacity and increment; constructor to set path settings.</p>
	 *
	 * @param canAdd Whether points can be added to the path.
	 * @param canDraw Whether the path can be drawn.
	 * @param initialCapacity Initial capacity.
	 * @param capacityIncrement Capacity increment.
	 */
	public MPath(boolean canAdd,boolean canDraw,int initialCapacity,int capacityIncrement)
	{
		// super must come first, so the flags are set after the storage is created.
		super(initialCapacity,capacityIncrement);
		this.canAdd = canAdd;
		this.canDraw = canDraw;
		pathColor = Color.black;
	}
	
	/**
	 * <p>Constructor which adds another path's points.</p>
	 *
	 * @param path The vector (path).
	 */
	public MPath(Vector path)
	{super(path);}
	
	/**
	 * Constructor which copies the other path's points.
	 *
	 * @param path The other path.
	 */
	public MPath(MPath path)
	{super(path);}
	
	/**
	 * Only addPoint and addPath check this flag. setPointAt and Vector's own add methods ignore
	 * it.
	 */
	public void setCanAdd(boolean canAdd)
	{this.canAdd = canAdd;}
	
	public boolean getCanAdd()
	{return canAdd;}
	
	public Color getPathColor()
	{return pathColor;}
	
	/**
	 * Sets whether the path can be drawn.
	 *
	 * @param canDraw Whether the path can be drawn.
	 */
	public void setCanDraw(boolean canDraw)
	{this.canDraw = canDraw;}
	
	/**
	 * Gets whether the path can be drawn.
	 *
	 * @return Whether the path can be drawn.
	 */
	public boolean getCanDraw()
	{return canDraw;}
	
	/**
	 * Sets whether the path is complete.
	 *
	 * @param donePath Whether the path is complete.
	 */
	public void setDonePath(boolean donePath)
	{this.donePath = donePath;}
	
	/**
	 * Gets whether the path is complete.
	 *
	 * @return Whether the path is complete.
	 */
	public boolean getDonePath()
	{return donePath;}
	
	/**
	 * Sets the color of the path.
	 *
	 * @param color The color to be used to draw the path.
	 */
	public void setColor(Color color)
	{pathColor = color;}
	
	/**
	 * Resets (erases the points) of the path.
	 */
	public void resetPath()
	{removeAllElements();}
	
	/**
	 * If <code>canAdd</code> is <code>true</code>,
	 * adds a point to the path object.
	 *
	 * @param x The X coord of the point.
	 * @param y The Y coord of the point.
	 */
	public void addPoint(int x,int y)
	{if(canAdd) addElement(new Point(x,y));}
	
	/**
	 * If <code>canAdd</code> is <code>true</code>,
	 * adds a point to the path object.
	 *
	 * @param p The point (<code>Point</code> object).
	 */
	public void addPoint(Point p)
	{if(canAdd) addElement(new Point(p));}
	
	/**
	 * If <code>canAdd</code> is <code>true</code>,
	 * adds another path's points to this one.
	 *
	 * @param v A vector (path) of points.
	 */
	public void addPath(Vector v)
	{if(canAdd) addAll(v);}
	
	/**
	 * Removes the last point in the path, keeping at least one point.
	 */
	public void removeLastPoint()
	{if(size() > 1) removeElementAt(size()-1);}
	
	/**
	 * <p>Tries to removes the last point in the path,
	 * but will return <code>true</code> if successful;
	 * <code>false</code> if not.
	 * </p>
	 *
	 * @return If the point was able to be removed.
	 */
	public boolean tryRemoveLastPoint()
	{
		// Unlike removeLastPoint, this can remove the final point. On an empty path,
		// removeElementAt(-1) throws and false is returned.
		try{removeElementAt(size()-1);return true;}
		catch(Exception e){return false;}
	}
	
	/**
	 * Sets a point at the given index to the passed point.
	 *
	 * @param index The index of the point.
	 * @param p The new point.
	 */
	public void setPointAt(int index,Point p)
	{
		// Removing and then inserting keeps the index. An index at or past size throws before
		// anything changes. p is stored as given, not copied as addPoint does.
		removeElementAt(index);
		insertElementAt(p,index);
	};
	
	/**
	 * Sets a point at the given index to the point with the given coords.
	 *
	 * @param index The index of the point.
	 * @param x The X coord of the new point.
	 * @param y The Y coord of the new point.
	 */
	public void setPointAt(int index,int x,int y)
	{setPointAt(index,new Point(x,y));}
	
	/**
	 * Gets the first point as a <code>Point</code> object.
	 *
	 * @return The first point.
	 */
	public Point firstPoint()
	{return (Point)firstElement();}
	
	/**
	 * Gets the middle point as a <code>Point</code> object.
	 *
	 * @return The middle point.
	 */
	public Point middlePoint()
	{
		// For even sizes this picks the upper of the two middle points: size 4 gives index 2, and
		// size 5 also gives index 2. An empty path throws.
		int mid = size()/2;
		return getPointAt(mid);
	}
	
	/**
	 * Gets the last point as a <code>Point</code> object.
	 *
	 * @return The last point.
	 */
	public Point lastPoint()
	{return (Point)lastElement();}
	
	/**
	 * Gets the point at the given index as a <code>Point</code> object.
	 *
	 * @param index The index of the point.
	 * @return The point.
	 */
	public Point getPointAt(int index)
	{return (Point)elementAt(index);}
	
	/**
	 * Gets the X coord of the given point at the given index.
	 *
	 * @param index The index of the point.
	 * @return The X coord of the point.
	 */
	public int getX(int index)
	{return getPointAt(index).x;}
	
	/**
	 * Gets the Y coord of the given point at the given index.
	 *
	 * @param index The index of the point.
	 * @return The Y coord of the point.
	 */
	public int getY(int index)
	{return getPointAt(index).y;}
	
	/**
	 * Gets the first X position.
	 *
	 * @return The first X position.
	 */
	 public int getFirstX()
	 {return firstPoint().x;}
	 
	 /**
	 * Gets the first Y position.
	 *
	 * @return The first Y position.
	 */
	 public int getFirstY()
	 {return firstPoint().y;}
	 
	 /**
	  * Gets the minimum X position of the path points.
	  *
	  * @return The minimum X position.
	  */
	 public int getMinX()
	 {
		 // An empty path throws ArrayIndexOutOfBoundsException. The int-to-double round trip in
		 // the loop is exact, so no value is altered.
		 int min = ((Point)elementAt(0)).x;
		 for(int i = 1;i < size();i++)
	     	min = (int)Math.min((double)((Point)elementAt(i)).x,(double)min);
		 return min;
	 }
	 
	 /**
	  * Gets the maximum X position of the path points.
	  *
	  * @return Maximum X position
	  */
	 public int getMaxX()
	 {
		 // This requires at least one point, as getMinX does.
		 int max = ((Point)elementAt(0)).x;
		 for(int i = 1;i < size();i++)
	     	max = (int)Math.max((double)((Point)elementAt(i)).x,(double)max);
		 return max;
	 }
	 
	 /**
	  * Gets the minimum Y position of the path points.
	  *
	  * @return The minimum Y position
	  */
	 public int getMinY()
	 {
		 // This requires at least one point.
		 int min = ((Point)elementAt(0)).y;
		 for(int i = 1;i < size();i++)
	     	min = (int)Math.min((double)((Point)elementAt(i)).y,(double)min);
		 return min;
	 }
	 
	 /**
	  * Gets the maximum Y position of the path points.
	  *
	  * @return The maximum Y position
	  */
	 public int getMaxY()
	 {
		 // This requires at least one point.
		 int max = ((Point)elementAt(0)).y;
		 for(int i = 1;i < size();i++)
	     	max = (int)Math.max((double)((Point)elementAt(i)).y,(double)max);
		 return max;
	 }
	 
	 /**
	  * Draws the path.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param g The <code>Graphics</code> object
	  */
	 public void drawPath(Graphics g)
	 {drawPath(1,g,1,size());}
	 
	 /**
	  * Draws the path.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param lineWidth The width of the path.
	  * @param g The <code>Graphics</code> object
	  */
	 public void drawPath(int lineWidth,Graphics g)
	 {drawPath(lineWidth,g,1,size());}
	 
	 /**
	  * Draws the path up to the given index.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param g The <code>Graphics</code> object.
	  * @param finalIndex The final index.
	  */
	 public void drawPath(Graphics g,int finalIndex)
	 {drawPath(1,g,1,finalIndex)	;}
	 
	 /**
	  * Draws the path from the initial index up to the final index.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param lineWidth The width of the path.
	  * @param g The Graphics object.
	  * @param initialIndex The initial index.
	  * @param finalIndex The final index.
	  */
	 public void drawPath(int lineWidth,Graphics g,int initialIndex,int finalIndex)
	 {
		int len = size();
		// Drawing needs canDraw and a non-empty path. If initialIndex is greater than finalIndex,
		// nothing is drawn.
		if(len > 0 && !isEmpty() && canDraw && (initialIndex <= finalIndex))
		{
			// Each step draws the segment from point i-1 to point i, so finalIndex is exclusive.
			// With 4 points, (1, 4) draws segments 0-1, 1-2 and 2-3. initialIndex 0 reads index -1
			// and throws, and so does a finalIndex past size. A single point draws nothing.
			for(int i = initialIndex;i < finalIndex;i++)
				{
					Point p1 = getPointAt(i-1);
					Point p2 = getPointAt(i);
					MLine2D.drawLine(g,lineWidth,p1.x,p1.y,p2.x,p2.y,pathColor);
				}
		}
	 }
	 
	/**
	  * Draws the path taking into consideration any zoom changes.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param g The <code>Graphics</code> object.
	  */
	 public void drawZoomPath(Graphics g)
	 {drawZoomPath(1,g,1,size());}
	 
	 /**
	  * Draws the path taking into consideration any zoom changes.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param g The <code>Graphics</code> object.
	  * @param finalIndex The final index.
	  */
	 public void drawZoomPath(Graphics g,int finalIndex)
	 {drawZoomPath(1,g,1,finalIndex);}
	 
	 /**
	  * Draws the path taking into consideration any zoom changes.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param lineWidth The width of the lines which make up the path.
	  * @param g The <code>Graphics</code> object.
	  */
	 public void drawZoomPath(int lineWidth,Graphics g)
 	{drawZoomPath(lineWidth,g,1,size());}
	 
	 /**
	  * Draws the path taking into consideration any zoom changes.
	  *
	  * <p>
	  * <i>
	  * Note: The PathObject MUST be able to draw.  Otherwise, nothing will be drawn.
	  * </i>
	  * </p>
	  *
	  * @param lineWidth The width of the lines which make up the path.
	  * @param g The <code>Graphics</code> object.
	  * @param initialIndex The initial index.
	  * @param finalIndex The final index.
	  */
	 public void drawZoomPath(int lineWidth,Graphics g,int initialIndex,int finalIndex)
	 {
		int len = size();
		if(len > 0 && !isEmpty() && canDraw && (initialIndex <= finalIndex))
		{
			try
			{
				// This uses the same segment indexing as drawPath, with each endpoint passed
				// through the zoom controller first.
				for(int i = initialIndex;i < finalIndex;i++)
					{
						Point p1 = mZoomController.tPoint(getPointAt(i-1));
						Point p2 = mZoomController.tPoint(getPointAt(i));
						MLine2D.drawLine(g,lineWidth,p1.x,p1.y,p2.x,p2.y,pathColor);
					}
			}
			catch(NullPointerException ex)
			{
				// Any NullPointerException inside the loop is caught and logged here, not only one
				// from a missing controller. Segments drawn before the exception remain drawn.
				System.out.println("NULL POINTER EXCEPTION:  It is possible that you forgot to set the zoom controller for your path object");
				ex.printStackTrace();
			}
		}
	 }
	 
	 public void drawPathPoints(Graphics g,int diameter,Color color)
	 {
		 if(!isEmpty())
		 {
			// Example: diameter 6 gives r 3, so the 6-by-6 box starting at (x-3, y-3) centres the
			// circle on the point. The loop starts at index 0, so every point gets a circle.
			int r = UMath.rnd((double)diameter/2.0);
	     	g.setColor(color);
	     	for(int i = 0;i < size();i++)
	     		{
	     			Point p = getPointAt(i);
	     			g.drawOval(p.x - r,p.y - r,diameter,diameter);
	     		}
		 }
	 }

	 
	 /* (non-Javadoc)
 	 * @see ca.ualberta.phys.meltp.mutil.mzoom.MZoomable#setZoomController(ca.ualberta.phys.meltp.mutil.mzoom.MZoomController)
 	 */
 	 public void setZoomController(MZoomController controller) 
	 {mZoomController = controller;}
 
 	 /*
	  * (non-Javadoc)
	  * @see ca.ualberta.phys.meltp.mutil.mzoom.MZoomable#updateZoom()
	  */
 	 public void updateZoom() {}
 	 
 	 /**
 	  * Gets the zoom controller.
 	  * 
 	  * @return The zoom controller.
 	  */
 	 public MZoomController getZoomController()
 	 {return mZoomController;}

 	 /* (non-Javadoc)
 	  * @see ca.ualberta.phys.meltp.mutil.mzoom.MZoomable#zoomIn()
 	  */
 	 public void zoomIn() {}

 	 /* (non-Javadoc)
 	  * @see ca.ualberta.phys.meltp.mutil.mzoom.MZoomable#zoomOut()
 	  */
 	 public void zoomOut() {}
}
