package ca.ualberta.phys.meltp.mswing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 MBlockDocument.java
 -------------

 A simple class that provides blocking of common
 specified characters. The default action is to block all non-digits,
 allowing at most one "." in addition.
 */


public class MBlockDocument extends PlainDocument{

  /**
   Defines if numbers only (i.e. any digit as dictated
   Character.isDigit(...) ) should be allowed.
   */
  private boolean numbersOnly;

  /**
   Allowable character (in addition to digits)
   */
  private char allowable;

  /** Maximum number of allowable characters */
  private int max;

  /** Holds how many of the allowable there are */
  private int current;

  public MBlockDocument() {
    this(true, '.', 1);
  }

  public MBlockDocument(boolean _numbersOnly, char _allowable) {
    this(_numbersOnly, _allowable, 1);
  }

  /**
   * max caps how many allowable characters the document may hold at once. current starts at 0
   * because a new document is empty.
   */
  public MBlockDocument(boolean _numbersOnly, char _allowable, int _max) {
    numbersOnly = _numbersOnly;
    allowable = _allowable;
    max = _max;
    current = 0;
  }

  /**
   Sets the condition so that only numbers can be inserted
   into this document at construction and while active.
   */
  public void setNumberOnly(boolean _numbersOnly) {
    numbersOnly = _numbersOnly;
  }

  /**
   * True while fewer than max allowable characters are present. With the default max of 1 and one
   * "." already typed, this returns false.
   */
  public boolean canAllowMore() {
    if(current < max) return true;
    return false;
  }

  /**
   * When numbersOnly is set, only digits are kept, plus allowable characters while canAllowMore()
   * holds. Everything else is dropped without error. Example: "1.2.3" typed into an empty default
   * document inserts "1.23".
   */
  public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {

    //if no restrictions, then just do normal
    if(numbersOnly == false) {
      super.insertString(offset, str, attr);
      return;
    }

    //nothing to do here
    if(str == null) return;

    char[] toAdd = str.toCharArray();

    StringBuffer buf = new StringBuffer();

    for(int i = 0; i < toAdd.length; i++) {
      if(Character.isDigit(toAdd[i])) {
	buf.append(toAdd[i]);
      } else if(toAdd[i] == allowable && canAllowMore()) {
	buf.append(toAdd[i]);
	// Counted as each character is appended, so one pasted string cannot push the count past max.
	current++;
      }
    }

    //add the filtered buffer
    super.insertString(offset, buf.toString(), attr);

  }

  /**
   * The text about to go is read before super.remove, because afterwards it can no longer be
   * inspected. Each allowable character in it frees one slot. On failure a message is printed and
   * nothing propagates.
   */
  public void remove(int offset, int length) {
    try {
      String doTest = this.getText(offset, length);
      for(int i = 0; i < doTest.length(); i++) {
	if(doTest.charAt(i) == allowable)
	  current--;
      }

      super.remove(offset, length);

    } catch(Exception e) {System.out.println("Could not remove text");}
  }
}
