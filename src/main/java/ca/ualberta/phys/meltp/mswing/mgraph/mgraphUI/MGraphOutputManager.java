/*
 * Output area of a graph UI: its component, plus setters for mouse coordinates, a rounding rule,
 * and one value with its title.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mmath.mround.MValueRound;

import javax.swing.JComponent;

public interface MGraphOutputManager {

    public JComponent getVisualComponent();

    public void setMouseLocation(double x, double y);
    
    public void setValueRound(MValueRound round);

    public void setOutputValue(double num);

    public void setOutputValue(String str);

    public void setOutputTitle(String str);

}
