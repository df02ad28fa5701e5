/*
 * Button subclass whose extra constructor copies an Action's small icon, name and long description
 * onto the button and registers the Action as a click listener, plus an accessor for the inherited
 * actionListener field.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class MJButton extends JButton {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJButton() {
      super();
   }

   public MJButton(String name) {
      super(name, null);
   }

   public MJButton(Icon icon) {
      super(null, icon);
   }

   public MJButton(String name, Icon icon) {
      super(name, icon);
   }

   public MJButton(Action action) {
      // The Action's values are read once here; unlike setAction, nothing keeps the button in step
      // if they change later.
      super((Icon)action.getValue(Action.SMALL_ICON));
      setText((String)action.getValue(Action.NAME));
      setToolTipText((String)action.getValue(Action.LONG_DESCRIPTION));
      // Adding the Action as a listener makes it run on every click.
      addActionListener(action);
   }

/*
 * MACCESSOR *******************************************************************
 * *****************************************************************************
 */
   public ActionListener getActionListener() {
      // Returns the protected actionListener field inherited from AbstractButton.
      return actionListener;
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
