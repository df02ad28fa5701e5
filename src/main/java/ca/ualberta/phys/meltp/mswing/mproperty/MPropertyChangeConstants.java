package ca.ualberta.phys.meltp.mswing.mproperty;

/**
 * Constantes para cambio de propiedades.
 * Cada vez que el estado de un <CODE>MPropertyItem</CODE> cambie, los componentes
 * que se suscribieron al <CODE>PropertyChangeSupport</CODE> serán notificados.
 * <p>
 * El id del cambio le indicará a los componentes en qué propiedad en específico
 * cambió.
 *
 * @see MPropertyCommand
 * @see MPropertyGroup
 */
public interface MPropertyChangeConstants {
}
