package ca.ualberta.phys.meltp.mmath;

/**
 *  An exception type carrying a parser error code.
 */
final class MParserException extends Exception {

  private int errorcode;

  /**
   * Only classes in this package can raise it.
   */
  MParserException(int code){
    errorcode = code;
  }

  public int getErrorCode(){
    return errorcode;
  }
}
