package ca.ualberta.phys.meltp.mswing;

/**
 * Adds nothing to MJComponent; it has no fields or methods of its own.
 */
public class MJLabelSlider extends MJComponent {

}//end MJLabelSlider
