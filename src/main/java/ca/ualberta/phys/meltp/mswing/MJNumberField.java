/*
 * Text field whose document model, created through createDefaultModel, is a new MNumberDocument on
 * each call.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.text.Document;

public class MJNumberField extends MJTextField
{
    private MNumberDocument numberDoc = new MNumberDocument();
    
    public MJNumberField()
    {
        this(true);
    }
    
    public MJNumberField(boolean flag)
    {
    }
    
    protected Document createDefaultModel()
    {
        return new MNumberDocument();
    }
}
