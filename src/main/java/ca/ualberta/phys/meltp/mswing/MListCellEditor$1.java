package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MListCellEditor$1 implements ActionListener {
    final MListCellEditor editor;
    public void actionPerformed(ActionEvent event) {
        if (editor.selectedItem == null) return; // No item, nothing to colour
        // The chooser opens at the item's current color.
        Color col = U.selectUserColor(
            editor.selectedItem.getRenderColor(),
            "Select Color",
            editor.editorColorButton);
        if (col == null) return; // Cancel keeps the colour
        // The button and the item are updated before listeners are notified, so they see the new
        // color.
        editor.editorColorButton.setColor(col);
        editor.selectedItem.setRenderColor(col);
        editor.fireActionPerformed(event); //fwd the event forward
    }
    MListCellEditor$1(MListCellEditor list){
        super();
        editor = list;
    }
}
