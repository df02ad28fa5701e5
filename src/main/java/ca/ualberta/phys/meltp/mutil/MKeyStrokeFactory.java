package ca.ualberta.phys.meltp.mutil;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

/**
 * Creates the modified key strokes used as accelerators. The int forms take a key code such as a
 * KeyEvent VK_ constant; the char forms take the character on the key, so 'a' gives the A key.
 */
public final class MKeyStrokeFactory{

	private MKeyStrokeFactory(){
	}

	public static KeyStroke createCtrlKeyStroke(int keyCode){
		return U.createCtrlKeyStroke(keyCode);
	}

	public static KeyStroke createCtrlKeyStroke(char c){
		return createCtrlKeyStroke(keyCode(c));
	}

	public static KeyStroke createAltKeyStroke(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, InputEvent.ALT_MASK);
	}

	public static KeyStroke createAltKeyStroke(char c){
		return createAltKeyStroke(keyCode(c));
	}

	public static KeyStroke createCtrlAltKeyStroke(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
	}

	public static KeyStroke createCtrlShiftKeyStroke(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);
	}

	/**
	 * The key code of the key that types c.
	 */
	private static int keyCode(char c){
		return KeyEvent.getExtendedKeyCodeForChar(c);
	}
}
