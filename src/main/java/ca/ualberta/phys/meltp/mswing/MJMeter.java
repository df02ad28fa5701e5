/*
 * Paints a meter as a background fill plus a coloured bar, whose length is a fraction of the
 * component width when the orientation is HORIZONTAL, as it is initially. setValue maps an integer
 * value in [min, max] to a percentage. setPercent clamps it to 0–100, stores it as a fraction from
 * 0 to 1 and recomputes the value and bar colour. The colour blends linearly from colorFull at
 * fraction 0 to colorEmpty at fraction 1.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

//***************************************************************************
//
//    CLASS MJMeter
//
//***************************************************************************

public class MJMeter extends JComponent
{
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private Color colorFull;
    private Color colorEmpty;

    private Color colorCurrent;
    private Color colorBG;

    /**
     * Fraction of the range, 0 to 1, after clamping; paint and pickColor both read it.
     */
    private double percent;
    private int maxValue;
    private int minValue;
    private int currentValue;

    private int orientation = HORIZONTAL;

    public MJMeter
    (
        int min,
        int max,
        int c,
        Color cColor,
        Color eColor,
        Color bg
    )
    {
        minValue = min;
        maxValue = max;
        // Overwritten by setValue below with the clamped value.
        currentValue = c;
        colorBG = bg;
        colorFull = cColor;
        colorEmpty = eColor;

        // The colours must already be set, because setValue leads to pickColor, which reads them.
        setValue(c);
    }

    public void paint(Graphics g)
    {
        g.setColor(colorBG);
        g.fillRect(0, 0, w(), h());
        g.setColor(colorCurrent);

        switch (orientation)
        {
            case VERTICAL :
                g.fillRect(0, h(), w(), UMath.rnd(h() * percent));
                break;

            case HORIZONTAL :
                // The bar starts at the left edge; for example a 200-pixel-wide meter at fraction
                // 0.25 gets a bar about 50 pixels wide.
                g.fillRect(0, 0, UMath.rnd(w() * percent), h());
                break;
        }
    }

    public void setValue(int value)
    {
        // Example: min 0, max 200 and value 50 give 25.0; when max equals min the double division
        // by zero gives infinity, which is clamped, or NaN when value equals min, which neither
        // clamp catches.
        setPercent(100.0 * (value - minValue) / (maxValue - minValue));
    }

    // sets the fill as a percentage (clamped to 0..100)
    public void setPercent(double percent)
    {
        if (percent > 100 ) percent = 100;
        if (percent < 0) percent = 0;

        this.percent = percent / 100;
        // Recomputed from the clamped fraction, so getValue reports a value inside the range: with
        // min 0 and max 200, setValue(250) clamps to 100 percent and stores 200.
        this.currentValue = UMath.rnd(minValue + this.percent * (maxValue - minValue));

        System.out.println("this.percent: " + this.percent);

        pickColor();
        repaint();
    }

    public int getValue()
    {
        return(currentValue);
    }

    public double getPercent()
    {
        return(percent);
    }

    private void pickColor()
    {
        // percent goes in between 0 and 1
        int r =   colorFull.getRed()   - (int) ((colorFull.getRed()   - colorEmpty.getRed())   * percent);
        int g = colorFull.getGreen() - (int) ((colorFull.getGreen() - colorEmpty.getGreen()) * percent);
        int b =  colorFull.getBlue()  - (int) ((colorFull.getBlue()  - colorEmpty.getBlue())  * percent);

        colorCurrent = new Color(r, g, b);
    }

    // the following methods provide just some conveniences
    public int w()
    {
        return(getWidth());
    }

    // the following methods provide just some conveniences
    public int h()
    {
        return(getHeight());
    }
}
