/*
 * A property group that, when registered, puts its members inside a nested container built by the
 * given container from this group's command. The inherited registration is placed between
 * startGroup and endGroup calls on that nested container.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

public class MNestedPropertyGroup extends MPropertyGroup {


    private MPropertyCommand propertyCommand;

    public MNestedPropertyGroup(MPropertyCommand propertyCommand) {

        this(propertyCommand, false);
    }

    public MNestedPropertyGroup(MPropertyCommand propertyCommand, boolean selectable) {

        super(selectable);
        this.propertyCommand = propertyCommand;
    }

    public MPropertyCommand getPropertyCommand() {

        return (propertyCommand);
    }

    /**
     * The nested container receives the members, not the one passed in. endGroup must come after
     * the inherited registration returns, so the group is closed only once registration has
     * finished.
     */
    public void registerVisualPropertyContainer(MVisualPropertyContainer container) {

        // Se crea un contenedor contenido (Nested Container)
        MVisualPropertyContainer nestedContainer = container.createNestedContainer(propertyCommand);

        // Se inicia el grupo
        nestedContainer.startGroup(isSelectable());

        // Se registra
        super.registerVisualPropertyContainer(nestedContainer);

        // Se finaliza el grupo
        nestedContainer.endGroup();
    }
}
