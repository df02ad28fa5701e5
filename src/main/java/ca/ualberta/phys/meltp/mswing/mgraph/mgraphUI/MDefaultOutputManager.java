/*
 * Output strip holding one bordered label whose text and title callers set; numbers are passed
 * through the current MValueRound before display. It is its own visual component, and mouse
 * locations are ignored here.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.MJBorderedLabel;
import ca.ualberta.phys.meltp.mswing.MJComponent;

import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;

public class MDefaultOutputManager extends MJComponent implements
        MGraphOutputManager {

    protected MJBorderedLabel lblOutput;
    protected MValueRound valueRound;

    /**
     * Rounding is set before initComponent so it exists if an override of initComponent uses it.
     */
    public MDefaultOutputManager() {
        valueRound = new MNumDecimalsRound(3);
        initComponent();
    }

    protected void initComponent() {
        lblOutput = new MJBorderedLabel("", "output");

        add(lblOutput);
    }

    /**
     * Text is the string form of whatever roundValue returns.
     */
    public void setOutputValue(double num) {
        lblOutput.setText("" + valueRound.roundValue(num));
    }

    public void setOutputValue(String str) {
        lblOutput.setText(str);
    } 

    public void setOutputTitle(String str) {
        lblOutput.setTitle(str);
    }

    public void setValueRound(MValueRound round) {
        valueRound = round;
    }

    public void setMouseLocation(double x, double y) {}

    public JComponent getVisualComponent() {return this;}

    public void propertyChange(PropertyChangeEvent evt) {}
}
