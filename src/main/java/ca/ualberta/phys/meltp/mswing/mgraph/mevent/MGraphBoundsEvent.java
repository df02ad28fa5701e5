/*
 * Immutable record of a graph's visible extents in unit coordinates, passed to
 * MGraphBoundsListener.graphBoundsChanged.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public class MGraphBoundsEvent {

	private double unitMinX;
	private double unitMaxX;
	private double unitMinY;
	private double unitMaxY;

	/**
	 * Takes both x limits first, then both y limits; nothing checks that a minimum lies below its
	 * maximum.
	 */
	public MGraphBoundsEvent(double unitMinX, double unitMaxX, double unitMinY, double unitMaxY) {
		this.unitMinX = unitMinX;
		this.unitMaxX = unitMaxX;
		this.unitMinY = unitMinY;
		this.unitMaxY = unitMaxY;
	}

	public double getUnitMinX() {
		return unitMinX;
	}

	public double getUnitMaxX() {
		return unitMaxX;
	}

	public double getUnitMinY() {
		return unitMinY;
	}

	public double getUnitMaxY() {
		return unitMaxY;
	}
}
