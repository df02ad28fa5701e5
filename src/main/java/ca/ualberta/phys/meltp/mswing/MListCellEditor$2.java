package ca.ualberta.phys.meltp.mswing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MListCellEditor$2 implements ActionListener {
    final MListCellEditor editor;
    public void actionPerformed(ActionEvent event) {
        if (editor.selectedItem == null) return; // No item, nothing to rename
        // Enter commits the field text again, although the document listener already did, then
        // notifies the combo's listeners.
        editor.selectedItem.setRenderString(editor.editorTextField.getText());
        editor.fireActionPerformed(event); //fwd the event forward
    }
    MListCellEditor$2(MListCellEditor list) {
        super();
        editor = list;
    }
}
