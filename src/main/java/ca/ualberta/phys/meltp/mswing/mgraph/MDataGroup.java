/*
 * Pairs an x and a y data collection as points for a graph. The capacity constructor creates empty
 * collections that addData fills, and hasMoreSpace reports whether fewer points than that count
 * have been added. The wrapping constructor takes existing collections and sets size to the
 * shorter length. getXAt and getYAt read by index from the collections.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mutil.MDataCollection;

public class MDataGroup
{
	protected MDataCollection xDataCollection = null;
	protected MDataCollection yDataCollection = null;
	protected int pointsAdded = 0;
	int size;

// -------------------------------------------------------------------------------- //
	public MDataGroup(int pointCount)
	{
		size = pointCount;
		xDataCollection = new MDataCollection();
		yDataCollection = new MDataCollection();
	}

// -------------------------------------------------------------------------------- //
	public MDataGroup(MDataCollection xDataCollection, MDataCollection yDataCollection)
	{
		// If either collection is null, size is 0 and both fields stay null.
		if (xDataCollection == null || yDataCollection == null)
		{
			size = 0;
		}
		else
		{
			size = Math.min(xDataCollection.size(), yDataCollection.size());
			this.xDataCollection = xDataCollection;
			this.yDataCollection = yDataCollection;
		}
	}

// -------------------------------------------------------------------------------- //
	public boolean hasMoreSpace()
	{
		// pointsAdded counts only addData calls; wrapping collections of lengths 5 and 3 gives
		// size 3, and this stays true until three more points are added.
		return pointsAdded < size;
	}

// -------------------------------------------------------------------------------- //
	public int size()
	{
		return size;
	}

// -------------------------------------------------------------------------------- //
	public int getPointCount()
	{
		return pointsAdded;
	}

// -------------------------------------------------------------------------------- //
	public double getXAt(int index)
	{
		return xDataCollection.getDataAt(index);
	}

// -------------------------------------------------------------------------------- //
	public double getYAt(int index)
	{
		return yDataCollection.getDataAt(index);
	}

// -------------------------------------------------------------------------------- //
	public void addData(double x, double y)
	{
		// No capacity check is made, so pointsAdded can grow past size.
		xDataCollection.addData(x);
		yDataCollection.addData(y);
		pointsAdded++;
	}

}
