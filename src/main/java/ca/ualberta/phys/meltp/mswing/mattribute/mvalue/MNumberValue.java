package ca.ualberta.phys.meltp.mswing.mattribute.mvalue;

public abstract class MNumberValue
    implements MAttributeValue {

  /**
   * Implementations parse the string, returning <i>true</i> on success and
   * <i>false</i> if any Exception is caught.
   *
   * @param numberValue String
   * @return boolean
   */
  public abstract boolean setAttributeValue(String numberValue);

  public abstract Number getNumberValue();

  public abstract Object getAttributeValue();

  public abstract String getAttributeString();

  /**
   * Returns false if the other value is not a Number.
   * @return boolean
   */
  public boolean lessThan(MAttributeValue numberValue) {

    try {
      // A non-Number value throws ClassCastException here, and a null value throws
      // NullPointerException. Both are caught and give false.
      Number value = (Number)numberValue.getAttributeValue();
      // Both sides compare as doubles, so mixed types work: Integer 3 is less than Double 3.5.
      if (getNumberValue().doubleValue() < value.doubleValue())
        return true;
    } catch (Exception exception) {
      return false;
    }

    return false;
  }

  /**
   * Returns false if the other value is not a Number.
   * @return boolean
   */
  public boolean greaterThan(MAttributeValue numberValue) {

    try {
      Number value = (Number)numberValue.getAttributeValue();
      // Any comparison with NaN is false, so NaN is neither less nor greater than anything.
      if (getNumberValue().doubleValue() > value.doubleValue())
        return true;
    } catch (Exception exception) {
      return false;
    }
    return false;
  }

}
