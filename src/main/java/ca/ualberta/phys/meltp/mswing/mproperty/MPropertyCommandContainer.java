package ca.ualberta.phys.meltp.mswing.mproperty;

/**
 * Todos aquellos componentes que tienen la posibilidad de contener
 * un elemento <CODE>MPropertyCommand</CODE> deberán implementar esta interfaz.
 *
 * @see MPropertyCommand
 */
public interface MPropertyCommandContainer {

    /**
     * Implementers define what the returned flag reports; the interface fixes only the signature.
     */
    public boolean setPropertyCommand(MPropertyCommand propertyCommand);

    public MPropertyCommand getPropertyCommand();
}
