package ca.ualberta.phys.meltp.mswing.mattribute.mvalue;

/**
 * Wrapper for Integer.
 */
public class MIntegerAttributeValue extends MNumberValue {

  private Integer value;

  public MIntegerAttributeValue() {

    // Holds -999 until another value is given or parsed.
    this(new Integer(-999));
  }

  public MIntegerAttributeValue(int value) {

    this(new Integer(value));
  }

  /**
   * @param value Integer
   */
  public MIntegerAttributeValue(Integer value) {

    this.value = value;
  }

  /**
   * Parses the string, returning <i>true</i> on success and <i>false</i>
   * if any Exception is caught.
   *
   * @param integerValue String
   * @return boolean
   */
  public boolean setAttributeValue(String integerValue) {

    try {
      // Decimal integers only. "1.5", "2147483648" and null fail, keeping the earlier value.
      value = new Integer(integerValue);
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

    // Throws NullPointerException if constructed with a null Integer.
    return value.toString();
  }

}
