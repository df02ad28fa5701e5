/*
 * Slider whose titled border shows text built from its current double value, with a grey title
 * while disabled. A MStringAssembler, either handed in or built from a prefix and postfix around
 * ASSEMBLER_VALUE, turns the slider into the title string. The constructors set up the range
 * through MJDoubleSlider, store the assembler, create the border from it and then attach a change
 * listener, so every value change rebuilds and repaints the title. Two shared assemblers supply
 * either the raw value or its degree form.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mutil.mlabel.MDoubleAssembler;
import ca.ualberta.phys.meltp.mutil.mlabel.MMultiAssembler;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Color;
import java.awt.Font;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MJBorderedSlider extends MJDoubleSlider {

/* 
 * CONSTANTS *******************************************************************
 * *******************************************************************runtime*
 */
   public static final Color BORDER_TITLE_ENABLED_COLOR
      = new Color(102, 102, 153);
   public static final Color BORDER_TITLE_DISABLED_COLOR = Color.gray;

/*
 * VARIABLES *******************************************************************
 * *******************************************************************runtime*
 */
   private MStringAssembler stringAssembler;
   /**
    * Public and assigned only in the full constructor; the no-argument constructor leaves both it
    * and the assembler null.
    */
   public MJTitledBorder border;

/*
 * MCONSTRUCT ******************************************************
 * *******************************************************************runtime*
 */
   public MJBorderedSlider() {
   }

   public MJBorderedSlider(double min, double max, MStringAssembler stringAssembler) {
      // Orientation and precision are both 0. The start value is (min + max) / 2, so min 10 and
      // max 30 start at 20.
      this(0, min, max, (min + max) / 2, stringAssembler, 0);
   }

   public MJBorderedSlider(double min, double max, double init, MStringAssembler stringAssembler) {
      this(0, min, max, init, stringAssembler, 0);
   }

   /**
    * The prefix and postfix go around the slider value through a MMultiAssembler that uses
    * ASSEMBLER_VALUE, so the title shows the raw value between them.
    */
   public MJBorderedSlider(int oriantation, double min, double max, double init,
      String prefix, String postfix, int precision) {
      this(oriantation, min, max, init, new MMultiAssembler(prefix, postfix, ASSEMBLER_VALUE),
         precision);
   }

   public MJBorderedSlider(double min, double max, double init,
      String prefix, String postfix, int precision) {
      this(0, min, max, init, new MMultiAssembler(prefix, postfix, ASSEMBLER_VALUE),
         precision);
   }

   public MJBorderedSlider(int oriantation, double min, double max, double init,
      MStringAssembler stringAssembler, int precision) {
      super(oriantation, min, max, init, precision);
      // Must be set before getDoubleTitle on the next line, which calls this assembler.
      this.stringAssembler = stringAssembler;
      border = new MJTitledBorder(getDoubleTitle());
      border.setTitleColor(BORDER_TITLE_ENABLED_COLOR);
      setBorder(border);
      // Added last so the listener can only run once the border and assembler exist.
      initListener();
   }

/*
 * MLABELASSEMBLER STATIC ******************************************
 * *****************************************************************************
 */
   public final static MValueDoubleAssembler ASSEMBLER_VALUE =
      new MValueDoubleAssembler();
   /**
    * Static fields are set when the class loads, before any constructor runs, so the constructors
    * can pass ASSEMBLER_VALUE even though it is declared below them.
    */
   public final static MDegreesDoubleAssembler ASSEMBLER_DEGREES =
      new MDegreesDoubleAssembler();

   public static final class MValueDoubleAssembler
      extends MDoubleAssembler {
   
      public double assembleDouble(Object object) {
         // The object must be an MJDoubleSlider, or the cast throws ClassCastException.
         return ((MJDoubleSlider)object).getDoubleValue();
      }
   }

   public static final class MDegreesDoubleAssembler
      extends MDoubleAssembler {
   
      public double assembleDouble(Object object) {
         // Feeds the slider's double value through MTrig.getDegrees and then UMath.rnd before it
         // reaches the label.
         return UMath.rnd(MTrig.getDegrees(((MJDoubleSlider)object).getDoubleValue()));
      }
   }

/*
 * MLISTENER *******************************************************
 * *****************************************************************************
 */
   private void initListener() {
      addChangeListener(new ChangeListener() {
         public void stateChanged(ChangeEvent e) {
            updateTitle();
         }
      });
   }

/*
 * MCOMMAND METHODS ************************************************
 * *****************************************************************************
 */
   final void updateTitle() {
      // Rebuilds the whole title from the assembler on each call instead of editing the old text.
      border.setTitle(getDoubleTitle());
      repaint();
   }

   public void setTitleFont(Font font) {
      // The font is stored on the border without a repaint, so it shows at the next paint.
      border.setTitleFont(font);
   }

/*
 * MCOMMON *********************************************************
 * *****************************************************************************
 */
   public String getDoubleTitle() {
      // Passes the slider itself, so the assembler can read its value, as both nested assemblers
      // do.
      return (stringAssembler.assembleLabel(this));
   }

/*
 * MOVERIDDE *******************************************************
 * *****************************************************************************
 */
   public void setEnabled(boolean b) {
      // border is null after the no-argument constructor; then only the superclass state changes.
      if (border != null) {
         if (!b) {
            border.setTitleColor(BORDER_TITLE_DISABLED_COLOR);
         } else {
            border.setTitleColor(BORDER_TITLE_ENABLED_COLOR);
         }
      }
      // The color is set before the superclass call, so any repaint that call makes already uses
      // it.
      super.setEnabled(b);
   }

/*
 * MACCESSOR *******************************************************
 * *****************************************************************************
 */
   public void setStringAssembler(MStringAssembler stringAssembler) {
      MStringAssembler oldVal = stringAssembler;
      // The title is not rebuilt here; it uses the new assembler at the next change event.
      this.stringAssembler = stringAssembler;
   }

   public MStringAssembler getStringAssembler() {
      return stringAssembler;
   }

/*
 * MEND ************************************************************
 * *******************************************************************localref*
 */
}
