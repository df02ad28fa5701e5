package ca.ualberta.phys.meltp.mswing;

/**
* <P>an extension of MJCheckBox which is assigned a value
* when selected</P>
*
*/
public class MJValueCheckBox extends MJCheckBox {
  /** the value of the check box*/
    private int value;
    /** construct a check box with the indicated text and value*/
    public MJValueCheckBox(String text, int value, boolean selected) {
        super(text,selected);
        this.value = value;
    }
    /** get the value*/
    public int getValue() {
        // An unselected box reports 0, the same as a selected box whose value is 0.
        if (this.isSelected()) {
            return value;
        } else {
            return 0;
        }
    }
}
