package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;

import com.neemsoft.jmep.Environment;
import com.neemsoft.jmep.VariableCB;

import java.beans.PropertyChangeSupport;

/**
 * A abstract class that implements #MDataCallBack And #MGraphDataCollection. This should be used
 * as a base class for developing your on data callbacks
 * 
 */
public abstract class MAbstractDataCallBack extends MGraphDataCollection implements MDataCallBack {

  public static final String STATE_ENABLED = "enabled";

  /**
   * The event source is this call back, and the collector's listener casts the source back to
   * MDataCallBack.
   */
  PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);

  /**
   * Call back for the jmep enviroment
   */
  protected VariableCB variableCallBack;

  // the variable name to bind this callback to
  protected String variable;

  protected boolean enabled = true;

  public MAbstractDataCallBack() {
    this("name", "var", "units");
  }

  public MAbstractDataCallBack(String name, String variable, String units) {
    super(name, units);
    this.variable = variable;
  }

  public MAbstractDataCallBack(MGraphDataCollection dcollection) {
    super(dcollection);
  }

  /**
   * Sets the state of this call back, a disable call back will no longer have its value collected &
   * will not be registered in an #MDataCollector. An enabled call back will have its value
   * collected and will be registered with a #MDataCollector when added
   */
  public void setEnabled(boolean enabled) {
    boolean oldEnabled = this.enabled;
    this.enabled = enabled;
    // PropertyChangeSupport fires nothing when the old and new values are equal, so re-setting the
    // same state sends no event. The collector's listener depends on this event to keep its list
    // of enabled call backs in step.
    propertySupport.firePropertyChange(STATE_ENABLED, oldEnabled, enabled);
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Return this object as an MGraphDataCollection
   * 
   * @return this, as an MGraphDataCollection
   */
  public MGraphDataCollection getDataCollection() {
    return this;
  }

  /**
   * Returns the variable name which this call back is bound too
   * 
   * @return
   */
  public String getVariable() {
    return this.variable;
  }

  /**
   * Sets the variable name to bind this call back too
   * 
   * @param cmdName
   */
  public void setVariable(String cmdName) {
    this.variable = cmdName;
  }

  /**
   * Registers a jmep XExpression variable callback for this data number callback
   */
  public void registerEnvironment(Environment env) {
    // One variable callback is created and then reused, so every environment this is registered
    // with shares the same instance. Each evaluation reads the current getValue().
    if (variableCallBack == null) {
      variableCallBack = new MDataCallBackVariableCB();
      env.addVariable(variable, variableCallBack);
    } else {
      // already added
      env.addVariable(variable, variableCallBack);
    }
  }

  /**
   * Returns the property change support object that may be used to register
   * PropertyChangeListeners
   */
  public PropertyChangeSupport getPropertyChangeSupport() {
    return propertySupport;
  }

  /**
   * The current value of the callback
   */
  public abstract Number getValue();

  /**
   * A simple variable callback
   * 
   */
  protected class MDataCallBackVariableCB implements VariableCB {

    /*
     * (non-Javadoc)
     * 
     * @see com.neemsoft.jmep.VariableCB#getValue()
     */
    public Object getValue() {
      // The qualified this reaches the enclosing call back, so the value is read fresh on every
      // evaluation rather than stored.
      return MAbstractDataCallBack.this.getValue();
    }
  }
}
