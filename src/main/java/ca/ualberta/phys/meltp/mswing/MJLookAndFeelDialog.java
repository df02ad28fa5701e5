/*
 * Offers a non-modal dialog with one radio button for each installed Swing look-and-feel and
 * preselects the one in use. Preview installs the chosen look-and-feel and refreshes only this
 * dialog. Apply also refreshes the client frame, which MFrameUpdater supplies, and then calls that
 * updater's update hook. Close only hides the dialog. The radio buttons keep the class names that
 * UIManager needs, and the button group makes getSelectedLookAndFeel read a single choice.
 * showDialog builds, sizes and shows a new dialog on each call.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MJLookAndFeelDialog extends JDialog
{
    /**
     * Passed to U.printMessage and U.printException as the class tag for this dialog's log and
     * error messages.
     */
    public static final transient String PARAM_CLASSNAME = "MJLookAndFeelSelector";
    
    //
    //  Reference to one frame that needs to be updated
    //  when the L&F changes
    //
    
    private MFrameUpdater frameUpdater;
    
    //
    //  references to all the components
    //

    private MJLookAndFeelRadioButton[] radioButtons;
    /**
     * Holds every radio button so at most one is selected; getSelectedLookAndFeel reads the choice
     * back through it.
     */
    private ButtonGroup radioButtonGroup;
    private MJPropertyButton   previewButton;
    private MJPropertyButton   applyButton;
    private MJPropertyButton   closeButton;
    
    /**
     * Shows the look-and-feel's display name but keeps its class name, because
     * UIManager.setLookAndFeel(String) needs the class name.
     */
    public final class MJLookAndFeelRadioButton extends MJRadioButton
    {
        private String className;
        
        public MJLookAndFeelRadioButton(UIManager.LookAndFeelInfo lafInfo)
        {
            className = lafInfo.getClassName();
            setText(lafInfo.getName());
        }
        
        public String getClassName()
        {
            return(className);
        }
    }
    
    /**
     * The client side of the dialog: getFrame gives the owner window and the tree to refresh, and
     * update is called after that refresh on Apply.
     */
    public interface MFrameUpdater
    {
        public void        update();
        public Frame        getFrame();
    }
    
    //
    //  constructor
    //

    public MJLookAndFeelDialog(MFrameUpdater frameUpdater)
    {
        // frameUpdater must be non-null because getFrame is called here; the false flag makes the
        // dialog non-modal so the client frame stays usable.
        super
        (
            frameUpdater.getFrame(),
            "MAP LookAndFeel Manager",
            false
        );

        this.frameUpdater = frameUpdater;

        setupComponents();
        setupListeners();
        setupLayout();
    }

    private void setupComponents()
    {
        previewButton =
            new MJPropertyButton
            (
                MPropertyConstants.DESCRIPTOR_PREVIEW,
                "Preview"
            );

        applyButton =
            new MJPropertyButton
            (
                MPropertyConstants.DESCRIPTOR_REFRESH,
                "Apply"
            );

        closeButton =
            new MJPropertyButton
            (
                MPropertyConstants.DESCRIPTOR_EXIT,
                "Close"
            );

        UIManager.LookAndFeelInfo[] lafInfos =
        UIManager.getInstalledLookAndFeels();
        int count = lafInfos.length;

        radioButtons = new MJLookAndFeelRadioButton[count];
        radioButtonGroup = new ButtonGroup();
        // Current and installed look-and-feels are matched by display name; if none match, no
        // radio button starts selected.
        String selectedLAFName = UIManager.getLookAndFeel().getName();

        for (int i = 0; i < count; i++)
        {
            radioButtons[i] =
                new MJLookAndFeelRadioButton
                (
                    lafInfos[i]
                );
            radioButtonGroup.add(radioButtons[i]);
            if ( selectedLAFName.equals( lafInfos[i].getName() ) )
            {
                radioButtons[i].setSelected(true);
            }
        }
    }

    private void setupListeners()
    {
        previewButton.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    try
                    {
                        // set the new LookAndFeel
                        setLookAndFeel
                        (
                            getSelectedLookAndFeel()
                        );
                        // show the changes (if any) in the MJLookAndFeelDialog
                        updateThisUI();
                    }
                    catch( Exception exc )
                    {
                        // Failures are only printed to standard error, and the dialog stays open
                        // for another choice.
                        exc.printStackTrace();
                    }
                }
            }
        );

        applyButton.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                    try
                    {
                        // set the new LookAndFeel
                        setLookAndFeel
                        (
                            getSelectedLookAndFeel()
                        );
                        // show the changes (if any) in the MJLookAndFeelDialog
                        updateThisUI();
                        // show the changes (if any) in the client frame
                        updateThatUI();
                    }
                    catch( Exception exc )
                    {
                        exc.printStackTrace();
                    }
                }
            }
        );

        closeButton.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                    try
                    {
                        setVisible(false);
                    }
                    catch( Exception exc )
                    {
                        exc.printStackTrace();
                    }
                }
            }
        );
    }

    /**
     * Logs the class name, then installs it; a failure is logged through U.printException and not
     * rethrown, so the callers still go on to refresh the UI with the look-and-feel already in
     * place.
     */
    final void setLookAndFeel( String className )
    {
        try
        {
            U.printMessage
            (
                MJLookAndFeelDialog.PARAM_CLASSNAME,
                "setLookAndFeel",
                "LAF: " + className
            );
            // Loads the class by name; this throws for an unknown class or for a look-and-feel not
            // supported on this platform, and the catch below handles it.
            UIManager.setLookAndFeel( className );
        }
        catch( Exception exc )
        {
            U.printException
            (
                exc,
                MJLookAndFeelDialog.PARAM_CLASSNAME,
                "setLookAndFeel",
                "Unable to set LAF: \n        " + className
            );
        }
    }

    final void updateThisUI()
    {
        try
        {
            // Reinstalls the UI delegate on every component in this dialog, then pack resizes it
            // to the new preferred sizes, replacing the fixed size set in showDialog.
            SwingUtilities.updateComponentTreeUI(this);
            pack();
        }
        catch( Exception exc )
        {
            U.printException
            (
                exc,
                MJLookAndFeelDialog.PARAM_CLASSNAME,
                "updateThisUI",
                "Unable to update"
            );
        }
    }

    final void updateThatUI()
    {
        try
        {
            // The client frame's tree is refreshed before its update hook runs, so the hook sees
            // components already using the new look-and-feel.
            SwingUtilities.updateComponentTreeUI
            (
                frameUpdater.getFrame()
            );
            frameUpdater.update();
        }
        catch( Exception exc )
        {
            U.printException
            (
                exc,
                MJLookAndFeelDialog.PARAM_CLASSNAME,
                "updateThatUI",
                "Unable to update"
            );
        }
    }

    /**
     * The cast holds because setupComponents puts only MJLookAndFeelRadioButton instances into the
     * group.
     */
    final String getSelectedLookAndFeel()
    {
        // get the "selected" radioButton
        MJLookAndFeelRadioButton rb =
            (MJLookAndFeelRadioButton)
            U.getSelectedButton(radioButtonGroup);
        return( rb.getClassName() );
    }

    private void setupLayout()
    {
        // the radio buttons panel
        int jButtonsMax      = radioButtons.length;
        // One radio button per row in column 0: row j holds button j, in the installed order.
        MJComponent jPane = new MJComponent(new GridBagLayout());

        jPane.setBorder
        (
            new MJTitledBorder
            (
                "Select LookAndFeel:"
            )
        );

        for(int j = 0; j < jButtonsMax; j++)
        {
            jPane.add(radioButtons[j], gridBagCons(0, j));
        }

        //the "buttons" panel
        MJComponent jpButtons = new MJComponent(new GridBagLayout());
        jpButtons.add(previewButton, gridBagCons(0,0));
        jpButtons.add(applyButton,   gridBagCons(1,0));
        jpButtons.add(closeButton,   gridBagCons(2,0));

        // Leaves 25-pixel horizontal and vertical gaps between the choices panel and the button
        // row.
        getContentPane().setLayout(new BorderLayout(25,25));

        getContentPane().add(jPane,  BorderLayout.CENTER);
        getContentPane().add(jpButtons, BorderLayout.SOUTH);
    }

    /**
     * 5 pixels above and below, 20 to the left and right, shared by every cell this dialog lays
     * out.
     */
    private static final transient Insets INSETS =
        new Insets(5, 20, 5, 20);

    /**
     * Builds constraints for the cell at column x, row y, as the callers use it, spanning one
     * cell, with weights 1.0 so cells share extra space equally, centred and filling both
     * directions.
     */
    private MGridBagCons gridBagCons(int x, int y)
    {
        return
        (
            new MGridBagCons(
                x,
                y,
                1,
                1,
                1.0D,
                1.0D,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                INSETS
            )
        );
    }

    /**
     * A new dialog is made on every call, so earlier ones are only hidden by Close and are never
     * reused.
     */
    public static void showDialog(MFrameUpdater fu)
    {
        // resize
        MJLookAndFeelDialog mlafs = new MJLookAndFeelDialog(fu);
        // This fixed size lasts only until Preview or Apply calls pack.
        mlafs.setSize(400,300);
        mlafs.setResizable(false);
        // and show
        mlafs.setVisible(true);
    }
}
