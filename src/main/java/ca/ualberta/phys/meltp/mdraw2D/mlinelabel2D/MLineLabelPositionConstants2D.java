package ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D;

/**
 * These are fractions of the line's length measured from the origin (0) to the head (1).
 */
public interface MLineLabelPositionConstants2D
{
	/**
	 * Position the label at the origin.
	 */
	public final float LABEL_ORIGIN = 0.0f;
	
	/**
	 * Position the label at the middle.
	 */
	public final float LABEL_MIDDLE = 0.5f;
	
	/**
	 * Position the label at the head.
	 */
	public final float LABEL_HEAD = 1.0f;
}
