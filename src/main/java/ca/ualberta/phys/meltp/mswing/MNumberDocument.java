/*
 * Filters typed or pasted text when numbersOnly is set: digits are kept, and the decimal character
 * is kept only while allowDecimal holds and fewer than MAX decimals are present. Every other
 * character is dropped without error. The current field counts accepted decimals, and remove
 * lowers it, so deleting a decimal lets another one be typed.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
* <P>
* intended to restict a text document to only numbers and the
* decimal character.
* </P>
*/
public class MNumberDocument extends PlainDocument {
    /** numbers allowed only*/
    private boolean numbersOnly;
    /** decimal allowed*/
    private boolean allowDecimal;
    /** the allowable non-digit character*/
    public static final char ALLOWABLE = '.';
    /** maximum number of decimals allowed*/
    public static final int MAX = 1;
    /** number of decimal characters currently in the document */
    private int current;
    /** constructor*/
    public MNumberDocument() {
      this(true,true);
    }
    /** constructor*/
    public MNumberDocument(boolean numbersOnly,boolean allowDecimal) {
        this.numbersOnly = numbersOnly;
        this.allowDecimal = allowDecimal;
    }
    /** set the numbersOnly property*/
    public void setNumberOnly(boolean numbersOnly) {
        this.numbersOnly = numbersOnly;
    }
    /**
     * With MAX at 1, this allows a decimal only while current is 0.
     */
    public boolean canAllowMore() {
        if (current<MAX) {
            return true;
        } else {
            return false;
        }
    }
    public void insertString(int offs,String str,AttributeSet a) throws
    BadLocationException {
        if (numbersOnly) {
            if (str == null) {
                return;
            } else {
                char[] ch = str.toCharArray();
                StringBuffer buffer = new StringBuffer();
                // For example, inserting "3.1.4" into an empty document keeps 3, accepts the first
                // '.' (current becomes 1), keeps 1, rejects the second '.', and keeps 4, giving
                // "3.14".
                for(int i=0 ; i<ch.length ; i++) {
                    if(Character.isDigit(ch[i])) {
                        buffer.append(ch[i]);
                    } else if (ch[i] == ALLOWABLE
                                && canAllowMore()
                                && allowDecimal) {
                        buffer.append(ch[i]);
                        current++;
					}
                }
                
                super.insertString(offs,buffer.toString(),a);
            }
        } else {
            // Unfiltered text is inserted here without updating current, so decimals entered while
            // numbersOnly is off are not counted.
            super.insertString(offs,str,a);
        }
    }
    public void remove(int offs, int len) {
        try {
            // The text is read before removal so that its decimals can be counted; a bad range
            // goes to the catch, prints a message, and removes nothing.
            String str = getText(offs,len);
            for (int i=0;i<str.length();i++) {
                // The current > 0 guard keeps the count from going negative when uncounted
                // decimals are deleted.
                if (str.charAt(i) == ALLOWABLE && current > 0) {
                    current--;
                }
            }
            super.remove(offs,len);
        } catch (Exception e) {
            System.out.println("Could not remove text");
        }
    }
}
