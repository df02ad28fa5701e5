package ca.ualberta.phys.meltp.mswing.maction;

import java.awt.Image;
import java.io.Serializable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 *  <code>MAbstractAction</code> provides a <code>Serializable</code> version of
 *  the <code>javax.swing.AbstractAction</code> class.  Using this class
 *  <code>Icons</code> and the <code>ShortcutKey</code> can be support by default,
 *  and the definition of new property types are not needed.  Clients may alter or
 *  create their own <code>MAbstractAction</code> types.
 *
 *  @see         javax.swing.Action
 *  @see         javax.swing.AbstractAction
 *
 */

public abstract class MAbstractAction extends AbstractAction implements Serializable
{
	/**  Static string used for keying an image into the <code>AbstractAction
	 *    </code>.  This key is for the non-selected image.
	 */
	public static final transient String PROPERTY_IMAGE_NORM = "imageNorm";

	/**  Static string used for keying an image into the <code>AbstractAction
	 *    </code>.  This key is for the mouse-over image.
	 */
	public static final transient String PROPERTY_IMAGE_OVER = "imageOver";

	/**  Static string used for keying an image into the <code>AbstractAction
	 *    </code>.  This key is for the selected image.
	 */
	public static final transient String PROPERTY_IMAGE_DOWN = "imageDown";

	/**  Static string used for keying a shortcutKey into the
	 *    <code>AbstractAction</code>.
	 */
	public static final transient String PROPERTY_SHORTCUT_KEY = "shortcutKey";

	/**  Condition as defined in <code>JComponent</code>.  This is a means to avoid
	 *    triggering a <code>KeyStroke</code> for every registered listener.
	 */
	protected int keyStrokeCondition = JComponent.WHEN_IN_FOCUSED_WINDOW;

/**  Default Constructor.  Creates a new <code>MAbstractAction</code> that
 * is initially enabled.
 */

	protected MAbstractAction()
	{} //Constructor

/**  Constructor.  Creates a new <code>MAbstractAction</code> and
 * initializes the <code>Action.NAME</code> property with the specified
 * <code>String</code>.
 *
 *  @param name        the invoking name the <code>MAbstractAction</code> to
 *     create
 *  @see         javax.swing.AbstractAction#AbstractAction(String)
 */

	protected MAbstractAction(final String name)
	{
		super(name);
	} //Constructor

/**  Method to get the <code>KeyStroke</code> which
 * triggers this <code>Action</code>.
 *
 *  @return      <code>KeyStroke</code> which triggers this <code>Action</code>
 */
	public abstract KeyStroke getKeyStroke();

/**  Method to get the label of the action.
 *
 *  @return      <code>String</code> which is used for MSwing low-level default
 * menu naming
 */
	public abstract String getActionLabel();

/**  Main method needed to set values into the <code>AbstractAction</code>.
 *
 *  @param key the key the value is associated with, <b>this key must not be
 *     null</b>.
 *  @param value the Object value to be associated with the above key
 *  @see         javax.swing.AbstractAction#getValue
 *  @return      the value previously associated with the key
 */
	public final synchronized Object putPropertyValue(final String key, final Object value)
	{
		// The get and the put run under this object's lock, so the returned value is the one
		// replaced. This holds only while every writer goes through these synchronized methods; a
		// direct putValue bypasses the lock.
		Object previousObjectValue = getValue(key);
		putValue(key, value);
		return previousObjectValue;
	} //Method

/**  Main method needed to get values within the <code>AbstractAction</code>.
 *  @param key the key for which the value will be returned.  If the <code>key
 *       </code> is not present then a <code>MInvalidPropertyKeyException</code>
 * will be thrown <b>this key must not be null</b>.
 *
 *  @exception  MInvalidPropertyKeyException    Thrown when no value exists
 *     for the key.
 *  @return  Object at key.  This method is akin to a <code>get(key)</code> but
 *     does not destroy the mapping.
 *  @see     javax.swing.AbstractAction#getValue
 */
	public final synchronized Object getPropertyValue(final String key)
	{
		// In AbstractAction, putting null removes the key. A key set to null and a key never set
		// look the same here, and both throw.
		final Object object = getValue(key);
		if (object != null)
		{
			return object;
		}
		// This exception extends NullPointerException, so any catch of NullPointerException also
		// catches it.
		throw new MInvalidPropertyKeyException("The value does not exist for the key: " + key);
	} //Method

/**  Method used to set the <code>KeyStrokeCondition</code> of the
 *  action.
 *
 *  @param keyStrokeCondition the condition of the timeframe which the
 *     component will be registered. This corresponds to the
 *     same type of parameter in Swing as obtained through the
 *     <code>javax.swing.JComponent</code>.
 *  @see         MAbstractAction#getKeyStrokeCondition
 */

	public void setKeyStrokeCondition(final int keyStrokeCondition)
	{
		// Not checked against JComponent's WHEN_ condition constants.
		this.keyStrokeCondition = keyStrokeCondition;
	} //Method

/**  Method used to get the <code>KeyStrokeCondition</code> of the
 *  action.
 *
 *  @return      <code>int</code> the condition as defined in
 *     <code>JComponent</code>
 *  @see         MAbstractAction#setKeyStrokeCondition
 */
	public int getKeyStrokeCondition()
	{
		return keyStrokeCondition;
	}

/**  Method used to get the <code>shortDescription</code> of the
 * <code>Action</code>.  It is intended that the <code>shortDescription</code>
 * will be used in popup windows and tool tips.
 *  @return      the <code>shortDescription</code> of the action, or
 *     <code>null</code> if none is set.
 */
	public String getShortDescription()
	{
		try
		{
			// Only a missing key becomes null, with a console message. A non-String stored under
			// this key with putValue makes the cast throw ClassCastException.
			return (String) getPropertyValue(Action.SHORT_DESCRIPTION);
		} catch (final MInvalidPropertyKeyException mikpe)
		{
			System.out.println("The shortDescription was not found");
			return null;
		}
	} //Method

/**  Method used to set the <code>shortDescription</code> of the
 * <code>Action</code>.  It is intended that the <code>shortDescription</code>
 * will be used in popup windows and tool tips.
 *
 *  @param shortDescription the <code>shortDescription</code> of the action.
 *  @return java.lang.Object
 */
	public Object setShortDescription(final String shortDescription)
	{
		// null is rejected because storing it would remove the description rather than record it.
		if (shortDescription == null)
		{
			throw new IllegalArgumentException("Cannot set null String");
		}
		return putPropertyValue(Action.SHORT_DESCRIPTION, shortDescription);
	} //Method

/**  Method used to set the visual <code>Name</code> of the <code>MAbstractAction
 *     </code>.
 *
 *  @param name the label of the <code>MAbstractAction</code>.
 *  @return java.lang.Object
 */
	public Object setName(final String name)
	{
		// Same rule as setShortDescription: a null would clear Action.NAME.
		if (name == null)
		{
			throw new IllegalArgumentException("Cannot set null String");
		}
		return putPropertyValue(Action.NAME, name);
	} //Method

/**  Method used to get the visual <code>Name</code> of the <code>MAbstractAction
 *     </code>.
 *
 */
	public String getName()
	{
		try
		{
			// A missing name gives "" with no console message, unlike the other getters, which
			// return null and print.
			return (String) getPropertyValue(Action.NAME);
		} catch (final MInvalidPropertyKeyException mikpe)
		{
			return "";
		}
	} //Method

/**  Method used to set the <code>imageNorm</code> of the <code>MAbstractAction
 *     </code>.
 *  @param image java.awt.Image
 *  @return java.lang.Object
 */
	public Object setImageNorm(final Image image)
	{
		// A null image is accepted here. It removes the key, and getImageNorm then prints its
		// message and returns null.
		return putPropertyValue(PROPERTY_IMAGE_NORM, image);
	}

/**  Method used to get the <code>imageNorm</code> of the <code>MAbstractAction
 *     </code>.
 *  @return      java.awt.Image
 */
	public Image getImageNorm()
	{
		try
		{
			return (Image) getPropertyValue(PROPERTY_IMAGE_NORM);
		} catch (final MInvalidPropertyKeyException mikpe)
		{
			System.out.println("The imageNorm was not found");
			return null;
		}
	} //Method

/**  Method used to set the <code>imageDown</code> of the <code>MAbstractAction
 *     </code>.
 *  @param image java.awt.Image
 *  @return java.lang.Object
 */
	public Object setImageDown(final Image image)
	{
		// Same null rule as setImageNorm.
		return putPropertyValue(PROPERTY_IMAGE_DOWN, image);
	} //Method

/**  Method used to get the <code>imageDown</code> of the <code>MAbstractAction
 *     </code>.
 *  @return      java.awt.Image
 */
	public Image getImageDown()
	{
		try
		{
			return (Image) getPropertyValue(PROPERTY_IMAGE_DOWN);
		} catch (final MInvalidPropertyKeyException mikpe)
		{
			System.out.println("The imageDown was not found");
			return null;
		}
	} //Method

/**  Method used to set the <code>imageOver</code> of the <code>MAbstractAction
 *     </code>.
 *  @param image java.awt.Image
 *  @return java.lang.Object
 */
	public Object setImageOver(final Image image)
	{
		// Same null rule as setImageNorm.
		return putPropertyValue(PROPERTY_IMAGE_OVER, image);
	} //Method

/**  Method used to get the <code>imageOver</code> of the <code>MAbstractAction
 *     </code>.
 *  @return      java.awt.Image
 */
	public Image getImageOver()
	{
		try
		{
			return (Image) getPropertyValue(PROPERTY_IMAGE_OVER);
		} catch (final MInvalidPropertyKeyException mikpe)
		{
			System.out.println("The imageOver was not found");
			return null;
		}
	}
}
