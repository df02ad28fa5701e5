package ca.ualberta.phys.meltp.mswing.mattribute.mvalue;

/**
 * Wrapper for Double.
 */
public class MDoubleAttributeValue extends MNumberValue {

  private Double value;

  public MDoubleAttributeValue() {

    // Holds -999.999 until another value is given or parsed.
    this(new Double(-999.999));
  }

  public MDoubleAttributeValue(double value) {

    this(new Double(value));
  }

  /**
   * @param value Double
   */
  public MDoubleAttributeValue(Double value) {

    this.value = value;
  }

  /**
   * Parses the string, returning <i>true</i> on success and <i>false</i>
   * if any Exception is caught.
   *
   * @param doubleValue String
   * @return boolean
   */
  public boolean setAttributeValue(String doubleValue) {

    try {
      // "1e3" gives 1000.0. On null or bad input the earlier value is kept and false is returned.
      value = new Double(doubleValue);
    } catch (Exception exception) {
      return false;
    }
    return true;
  }

  public Number getNumberValue() {

    return value;
  }

  public Object getAttributeValue() {

    return value;
  }

  public String getAttributeString() {

    return toString();
  }

  public String toString() {

    // Throws NullPointerException if constructed with a null Double.
    return value.toString();
  }

}
