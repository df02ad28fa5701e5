/*
 * Shows log text in a scrolling monospaced text area inside a frame that hides rather than closes,
 * with a toolbar to toggle line wrapping and clear the text and a combo box to pick text colours.
 * Each call to addLogString appends an entry after a separator. The colour choices live in one
 * static combo model shared by every instance; the static initializer fills it and addColorScheme
 * extends it. The constructor builds the fields, then runs setupComponents, setupListeners and
 * setupLayout in that order, because the listeners and layout use the colour selector that
 * setupComponents creates.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.MTextColorScheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class MJLogFrame extends MJFrame
{
    //
    //  Components
    //

    private final JScrollPane logPane;

    private final MJCheckBox wrapCheckBox;
    /**
     * Not final because it is created in setupComponents rather than in the constructor, so it
     * stays null until that call.
     */
    private MJComboBox colorSelector;
    
    private final MJTextArea logTextArea;

    private final MJPropertyButton clearButton;

    //
    //  other
    //
    
    private static final DefaultComboBoxModel colorSchemes;
    
    //
    //	static
    //
    
    static
    {
        //
        //  color schemes
        //
        
        colorSchemes = new DefaultComboBoxModel();
        
        // Any exception here is swallowed, so schemes added before a failure stay in the model and
        // the class still loads.
        try
        {
            MJLogFrame.addColorScheme
            (
                new MTextColorScheme
                (
                    Color.black,
                    Color.white
                )
            );
            MJLogFrame.addColorScheme
            (
                new MTextColorScheme
                (
                    Color.white,
                    Color.black
                )
            );
            MJLogFrame.addColorScheme
            (
                new MTextColorScheme
                (
                    Color.green,
                    Color.black
                )
            );
            MJLogFrame.addColorScheme
            (
                new MTextColorScheme
                (
                    Color.black,
                    Color.lightGray
                )
            );
        }
        catch (Exception e)
        {
        }
    }

    private static final String TITLE_STRING = "Output Log";

    public MJLogFrame()
    {
        // Only static members may be used in the argument to super, which is why the title comes
        // from a static getter.
        super(MJLogFrame.getTitleString());
        
        // Both bars start always shown; actionUpdateWrapping below replaces the horizontal policy
        // to match the checkbox.
        logPane = new JScrollPane
        (
            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS
        );
        logTextArea = new MJTextArea();
        wrapCheckBox = new MJCheckBox("Wrap Lines", false);
        clearButton = new MJPropertyButton(MPropertyConstants.DESCRIPTOR_DELETE);

        // Hiding keeps the frame and its text area alive, so later addLogString calls still land
        // and show up when the frame is reopened.
        MJLogFrame.this.setDefaultCloseOperation(MJFrame.HIDE_ON_CLOSE);
        
        // setupListeners must follow setupComponents, since it registers on colorSelector, which
        // is still null before that call.
        setupComponents();
        setupListeners();
        setupLayout();
        
        // Applies the checkbox's initial unselected state: line wrap off and the horizontal bar
        // always shown.
        actionUpdateWrapping();
    }
    
    private void setupComponents()
    {
        logTextArea.setFont
        (
            new Font("Monospaced", Font.PLAIN, 12)
        );

        // Word boundaries only matter once setLineWrap(true) is applied by actionUpdateWrapping.
        logTextArea.setWrapStyleWord(true);
        
        clearButton.setText("Clear");
        
        // The model is the shared static one, so the chosen scheme is stored in that model and
        // every log frame's selector shows it; no scheme is applied here, so the text area keeps
        // its default colours until a selection event fires.
        colorSelector = new MJComboBox(colorSchemes);
    }

    private void setupListeners()
    {
        wrapCheckBox.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    actionUpdateWrapping();
                }
            }
        );
        
        clearButton.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    clearLog();
                }
            }
        );
        
        colorSelector.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    actionUpdateColorScheme();
                }
            }
        );
    }
    
    private void setupLayout()
    {
        logPane.setViewportView(logTextArea);
        
        JToolBar jTB = new JToolBar();
        jTB.add(wrapCheckBox);
        jTB.add(clearButton);
        
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(logPane, BorderLayout.CENTER);
        getContentPane().add(jTB, BorderLayout.NORTH);
        getContentPane().add(colorSelector, BorderLayout.SOUTH);
    }
    
    final void actionUpdateColorScheme()
    {
        try
        {
            // When the model is empty the selection is null, and the exception this causes is
            // swallowed, leaving the colours unchanged.
            MTextColorScheme c = (MTextColorScheme)colorSelector.getSelectedItem();
            logTextArea.setBackground(c.getBackground());
            logTextArea.setForeground(c.getForeground());
        }
        catch (Exception e)
        {
        }
    }

    final void actionUpdateWrapping()
    {
        boolean wrapping = wrapCheckBox.isSelected();
        
        // With wrapping on, lines are broken to the viewport width, so the horizontal bar is
        // dropped; with it off, long lines need the bar.
        logPane.setHorizontalScrollBarPolicy
        (
            wrapping ?
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER :
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS
        );
        logTextArea.setLineWrap(wrapping);
        // Relays out the frame so the changed scrollbar policy takes effect at once.
        validate();
    }
    
    public static void addColorScheme(MTextColorScheme s)
    {
        // Adds to the model every frame's selector shares, so a scheme added after frames exist
        // still appears in their lists.
        colorSchemes.addElement(s);
    }
    
    public void addLogString(String s)
    {
        // The separator goes before every entry, including the first, so an emptied log begins
        // with blank lines and the marker.
        logTextArea.append("\n\n#######\n\n");
        logTextArea.append(s);
    }
    
    public void clearLog()
    {
        try
        {
            // Any exception from emptying the text is swallowed, so the log may keep its text.
            logTextArea.setText("");
        }
        catch (Exception e)
        {
        }
    }
    
    static public final String getTitleString()
    {
        return TITLE_STRING;
    }
}
