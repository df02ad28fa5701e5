package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;

import com.neemsoft.jmep.Environment;

import java.beans.PropertyChangeSupport;

/**
 * A data call back will be used to collect data from something such as command calls or command
 * statements. These data callbacks will either be evaluated into numbers or they may be generated
 * by an iterator.<br>
 * 
 * 
 */

public interface MDataCallBack {

  /**
   * The current value of the callback
   */
  public Number getValue();

  /**
   * The display name of this call back.
   * 
   * @return
   */
  public String getName();

  /**
   * Sets the display name of this callback object
   * 
   */
  public void setName(String name);

  /**
   * The variable to which this call back is bound to
   */
  public String getVariable();

  /**
   * Sets the variable to bind this call back too
   * 
   */
  public void setVariable(String name);

  /**
   * Sets the state of this call back
   */
  public void setEnabled(boolean enable);

  /**
   * Returns true if this data call back is enabled and it will have its value collected.
   */
  public boolean isEnabled();

  /**
   * Returns the object that contains the collected data of this call back
   * 
   * @return
   */
  public MGraphDataCollection getDataCollection();

  /**
   * Registers a jmep XExpression variable callback for this data number callback
   */
  public void registerEnvironment(Environment env);

  /**
   * Returns the property change support object that may be used to register
   * PropertyChangeListeners
   */
  public PropertyChangeSupport getPropertyChangeSupport();
}
