package ca.ualberta.phys.meltp.mswing;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * All three document notifications, including attribute-only changes, go to the same textChanged
 * handler.
 */
class MListCellEditor$3 implements DocumentListener {
    final MListCellEditor editor;
    public void insertUpdate(DocumentEvent event) {
        editor.textChanged(event);
    }
    public void removeUpdate(DocumentEvent event) {
        editor.textChanged(event);
    }
    public void changedUpdate(DocumentEvent event) {
        editor.textChanged(event);
    }
    MListCellEditor$3(MListCellEditor list){
        super();
        editor = list;
    }
}
