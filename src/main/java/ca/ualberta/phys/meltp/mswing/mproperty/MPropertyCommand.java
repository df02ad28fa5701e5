/*
 * Holds a command's display data (normal and hover images, name, tooltip, key stroke) and its
 * enabled, visible and selected state. Each setter reports its change through a
 * PropertyChangeSupport, keyed by the short ids declared here. Values come either from explicit
 * constructor arguments or from a descriptor, whose image path is extended with the loader's
 * normal and hover state suffixes. Registering the command hands it to a visual container through
 * addCommand, and listeners on the support then follow later setter calls. Action handling and the
 * group-change listener methods do nothing here.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

import ca.ualberta.phys.meltp.mimage.MAbstractImageLoader;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeSupport;

import javax.swing.KeyStroke;

/**
 * Implementación de un elemento de comando.
 *
 * Para la carga de las imágenes se utiliza la clase <CODE>MGIFImageLoader</CODE>, y
 * para notificar cambios en las propiedades, se utiliza la clase estándar
 * <CODE>PropertyChangeSupport</CODE>.
 *
 * @see MPropertyChangeConstants
 */
public class MPropertyCommand implements MPropertyItem, ActionListener, MPropertyConstants {

    /**
     * These are the property names passed to firePropertyChange, so listeners on
     * getPropertyChangeSupport() can tell which value changed.
     */
    public static final transient String PROPERTYCHANGEID_IMAGE_NORM = "in";
    public static final transient String PROPERTYCHANGEID_IMAGE_OVER = "io";
    public static final transient String PROPERTYCHANGEID_SHORTCUT_KEY = "sk";
    public static final transient String PROPERTYCHANGEID_TOOLTIPTEXT = "ttt";
    public static final transient String PROPERTYCHANGEID_NAME = "n";
    public static final transient String PROPERTYCHANGEID_STATE_VISIBLE = "sv";
    public static final transient String PROPERTYCHANGEID_STATE_ENABLED = "se";
    public static final transient String PROPERTYCHANGEID_STATE_SELECTED = "ss";
    /**
     * One loader is shared by all instances and is used only by loadProperties.
     */
    protected static final MGIFImageLoader IMAGE_LOADER = new MGIFImageLoader();
    /**
     * Created with this command as the event source; because it is transient, default
     * serialization skips it.
     */
    protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public PropertyChangeSupport getPropertyChangeSupport() {

        return (this.propertyChangeSupport);
    }

    protected Image imageNorm;
    protected Image imageOver;
    protected String name;
    protected String toolTipText;
    protected KeyStroke keyStroke;
    protected boolean enabled = true;
    protected boolean visible = true;
    /**
     * Fixed at construction, since no setter changes it, unlike selected.
     */
    protected boolean selectable;
    protected boolean selected = false;

    public MPropertyCommand() {
        this(false);
    }

    /**
     * Images, name, tooltip and key stroke stay null until they are set.
     */
    public MPropertyCommand(boolean selectable) {
        this.selectable = selectable;
    }

    public MPropertyCommand(MPropertyDescriptor propertyDescriptor) {
        this(propertyDescriptor, false);
    }

    /**
     * selectable is assigned before loading; a null descriptor leaves every descriptive field
     * null.
     */
    public MPropertyCommand(MPropertyDescriptor propertyDescriptor, boolean selectable) {
        this.selectable = selectable;
        loadProperties(propertyDescriptor);
    }

    public MPropertyCommand(Image imageNorm, Image imageOver, String name, String toolTipText, KeyStroke keyStroke) {
        this(imageNorm, imageOver, name, toolTipText, keyStroke, false);
    }

    public MPropertyCommand(Image imageNorm, Image imageOver, String name, String toolTipText, KeyStroke keyStroke, boolean selectable) {
        this.imageNorm = imageNorm;
        this.imageOver = imageOver;
        this.name = name;
        this.toolTipText = toolTipText;
        this.keyStroke = keyStroke;
        this.selectable = selectable;
    }

    /**
     * Both images come from one base path: the loader is asked for imagePath plus IMAGE_STATE_NORM
     * and for imagePath plus IMAGE_STATE_OVER. No property change events fire here, because the
     * fields are written directly.
     */
    protected void loadProperties(MPropertyDescriptor propertyDescriptor) {
        if (propertyDescriptor != null) {
            this.name = propertyDescriptor.name;
            this.toolTipText = propertyDescriptor.toolTipText;
            this.imageNorm = IMAGE_LOADER.getImage(propertyDescriptor.imagePath + MAbstractImageLoader.IMAGE_STATE_NORM);
            this.imageOver = IMAGE_LOADER.getImage(propertyDescriptor.imagePath + MAbstractImageLoader.IMAGE_STATE_OVER);
            this.keyStroke = propertyDescriptor.keyStroke;
        }
    }

    public void actionPerformed(ActionEvent e) {
        // sin comportamiento por defecto
    }
    /**
     * Group-change listeners are ignored, since both methods are empty and this class raises no
     * such events.
     */
    public void addGroupChangeListener(MGroupChangeListener groupChangeListener) {
    }

    public void removeGroupChangeListener(MGroupChangeListener groupChangeListener) {
    }

    /**
     * The command is a leaf: it adds itself and registers nothing further.
     */
    public void registerVisualPropertyContainer(MVisualPropertyContainer visualPropertyContainer) { // añadir el comando al contenedor

        visualPropertyContainer.addCommand(this);
    }

    public boolean isSelectable() {
        return (selectable);
    }

    /**
     * Each setter saves the old value, assigns the new one, then fires with its id.
     * PropertyChangeSupport skips the event when old and new are equal and non-null, so setting
     * the same image twice notifies only once.
     */
    public void setImageNorm(Image imageNorm) {

        Image oldImageNorm = this.imageNorm;
        this.imageNorm = imageNorm;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM, oldImageNorm, imageNorm);
    }

    public Image getImageNorm() {

        return (imageNorm);
    }

    public void setImageOver(Image imageOver) {

        Image oldImageOver = this.imageOver;
        this.imageOver = imageOver;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER, oldImageOver, imageOver);
    }

    public Image getImageOver() {

        return (imageOver);
    }

    public void setKeyStroke(KeyStroke keyStroke) {

        KeyStroke oldKeyStroke = this.keyStroke;
        this.keyStroke = keyStroke;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_SHORTCUT_KEY, oldKeyStroke, keyStroke);
    }

    public KeyStroke getKeyStroke() {

        return (keyStroke);
    }

    public void setName(String name) {

        String oldName = this.name;
        this.name = name;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_NAME, oldName, name);
    }

    public String getName() {

        return (name);
    }

    public void setToolTipText(String toolTipText) {

        String oldToolTipText = this.toolTipText;
        this.toolTipText = toolTipText;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT, oldToolTipText, toolTipText);
    }

    public String getToolTipText() {

        return (toolTipText);
    }

    /**
     * The boolean values are boxed, so calling setEnabled(true) on a command that is already
     * enabled fires no event, because old and new are equal.
     */
    public void setEnabled(boolean enabled) {

        boolean oldEnabled = this.enabled;
        this.enabled = enabled;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED, oldEnabled, enabled);
    }

    public boolean isEnabled() {

        return (enabled);
    }

    public void setVisible(boolean visible) {

        boolean oldVisible = this.visible;
        this.visible = visible;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE, oldVisible, visible);
    }

    public boolean isVisible() {

        return (visible);
    }

    /**
     * Fires even when selectable is false, because that flag is not checked here.
     */
    public void setSelected(boolean selected) {

        boolean oldSelected = this.selected;
        this.selected = selected;
        propertyChangeSupport.firePropertyChange(MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED, oldSelected, selected);
    }

    public boolean isSelected() {

        return (selected);
    }
}
