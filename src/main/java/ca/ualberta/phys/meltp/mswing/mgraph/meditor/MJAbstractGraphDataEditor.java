package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.MJComboBox;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MMutableListModel;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphUtils;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MPointGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollectorComboBoxItemListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelAdapter;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGraphListCellRenderer;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class MJAbstractGraphDataEditor extends MJComponent
{
	/**
	 * The graph panel used in this class
	 */
	public MJGraphPanel graphPanel;

    /**
     * Contains the graphs that can be updated
     */
    public JList graphList;
    
    //the axis combo boxes
    protected final JComboBox xComboBox;
    protected final JComboBox yComboBox;
    
    /**
     * Item listener of the x axis combo box, follows the selected graph
     */
    protected MDataCollectorComboBoxItemListener cboXListener;
    /**
     * Item listener of the y axis combo box, follows the selected graph
     */
    protected MDataCollectorComboBoxItemListener cboYListener;

    /**
     * Basic constructor for base class
     */
    public MJAbstractGraphDataEditor(MJGraphPanel graphPanel)
    {
    	// This grid layout is replaced by a GridBagLayout in initLayout.
    	super(new GridLayout(1, 3));
    	
    	this.graphPanel = graphPanel;
    	
	    // The listeners start with no graph; the list selection handler gives them one later.
	    cboXListener = new MDataCollectorComboBoxItemListener(null, MDataCollectorComboBoxItemListener.X_AXIS, graphPanel);
	    cboYListener = new MDataCollectorComboBoxItemListener(null, MDataCollectorComboBoxItemListener.Y_AXIS, graphPanel);
	    
	    // This must follow listener creation because the combo box factories register cboXListener
	    // and cboYListener. repaintListener is a field initializer, so it is already set.
	    xComboBox = createXComboBox();
	    yComboBox = createYComboBox();
	    
	    // graphList is only assigned in initLayout below. This listener reads it only when a model
	    // event fires.
	    graphPanel.getModel().addMGraphModelListener(new MGraphModelAdapter(){
	    	public void selectedGraphChanged(MGraphEvent e) {
	    		// Selecting the value that is already selected fires no selection event, so the
	    		// round trip through the list handler ends here.
	    		graphList.setSelectedValue(e.getGraph(), true);
	    	}
	    });
       
        initLayout();
    }

    /**
     * init the layout
     */
    protected void initLayout()
    {
        setLayout(new GridBagLayout());

        // graphList is assigned here, so subclasses overriding createGraphList supply the list
        // used everywhere else.
        JScrollPane listpane = new JScrollPane(graphList = createGraphList());
        listpane.setBorder(new MJTitledBorder("Graphs"));

        add(listpane, new MGridBagCons(0, 0, 2, 2, 1, 1, GridBagConstraints.BOTH));
        add(xComboBox, new MGridBagCons(2, 0, 4, 1, 1, 1, GridBagConstraints.HORIZONTAL));
        add(yComboBox, new MGridBagCons(2, 1, 4, 1, 1, 1, GridBagConstraints.HORIZONTAL));
    }

    protected JList createGraphList() {
	    final JList list = new JList(new MMutableListModel());
	    list.addListSelectionListener(new ListSelectionListener()
	    {
	        public void valueChanged(ListSelectionEvent e)
	        {	        	
	        	// The list must hold only MPointGraph items for this cast to succeed.
	        	MPointGraph newGraph = (MPointGraph)list.getSelectedValue();

	        	//update collectors to point to new graph...
	        	cboXListener.setGraph(newGraph);
	        	// The collectors are pointed at the new graph before the combo models change, so
	        	// item events from the model swap act on the new graph.
	        	cboYListener.setGraph(newGraph);       

	        	//update graph panel to point to new graph
	        				
	        	graphPanel.getModel().setSelectedGraph(newGraph);
	        				
	        	graphPanel.repaintGraph();
	        	
	        	//so subclasses can do anything they need to thier variables
	        	selectedGraphChanged(newGraph);
	        	// the list is empty, e.g. after its last graph was removed
	        	if(newGraph == null) return;
	        				
	        	//update combo box models to the new collectors
	        	xComboBox.setModel(getXComboBoxModel(newGraph));
	        	// The subclass hook has already run, so these models are built from its updated
	        	// state.
	        	yComboBox.setModel(getYComboBoxModel(newGraph));
		        
	        	//update the selected items
	        	xComboBox.getModel().setSelectedItem(newGraph.getXAxisData());
	        	// Each combo box shows the axis data the graph already uses.
	        	yComboBox.getModel().setSelectedItem(newGraph.getYAxisData());
	        }
	    });
	    list.addMouseListener(new MouseAdapter(){
	        public void mouseClicked(MouseEvent e)
	        {
	            // Only a plain left double click counts; the equality test fails if any modifier
	            // key is held.
	            if (e.getClickCount() == 2 && e.getModifiers() == MouseEvent.BUTTON1_MASK)
	            {
	            	MGraph graph =  (MGraph)graphList.getSelectedValue();

	                MGraphUtils.editGraphs(graphPanel, graph);
	                
	            }
	        }
	    });
	    list.setCellRenderer(new MGraphListCellRenderer(MGraphListCellRenderer.LABEL_X_VS_Y));
	    return list;
    }

    /**
     * Creates the X Combo Box
     */
    protected JComboBox createXComboBox()
    {
	    MJComboBox cboX = new MJComboBox();
	    cboX.addItemListener(cboXListener);
	    // Changing an axis choice repaints the list so its cells show the new data.
	    cboX.addActionListener(repaintListener);
	    
	    MJComponent xtitlepanel = new MJComponent(new GridLayout(1, 1));
	    xtitlepanel.add(cboX);
	    
	    MJComponent panel = new MJComponent(new FlowLayout(FlowLayout.CENTER));
	    cboX.setBorder(new MJTitledBorder("X Axis"));
	    panel.add(xtitlepanel);
	    
	    return cboX;
    }

    /**
     * Creates the Y Combo Box
     */
    protected JComboBox createYComboBox()
    {
        MJComboBox cboY = new MJComboBox();
        cboY.addItemListener(cboYListener);
	    cboY.addActionListener(repaintListener);
	    
	    MJComponent ytitlepanel = new MJComponent(new GridLayout(1, 1));
	    ytitlepanel.add(cboY);
	    
	    MJComponent panel = new MJComponent(new FlowLayout(FlowLayout.CENTER));
	    cboY.setBorder(new MJTitledBorder("Y Axis"));
	    panel.add(ytitlepanel);
        
        return cboY;
    }
    
    /**
     * Add a graph to the class 
     */
    public void addGraph(MPointGraph graph){
	    ((MMutableListModel)graphList.getModel()).addElement(graph);
	    // The same listener is detached in removeGraph.
	    graph.addPropertyChangeListener(changeListener);
		
		//add graph to the graph panel if it is not already there
		if(graphPanel.getModel().indexOf(graph) < 0){
		    // This avoids adding the graph to the panel's model a second time.
		    graphPanel.getModel().addGraph(graph);
		}
		
		//fire a list selection event to select the newly added item, if only item
		if(graphList.getModel().getSize() == 1){
		    // Only the first graph added is selected automatically; later additions leave the
		    // selection alone.
		    graphList.setSelectedIndex(0);
		}
    }
    
    /**
     * Removes a graph from the list and from the graph panel
     */
    public void removeGraph(MPointGraph graph){
    	// A null graph is ignored.
    	if(graph == null) return;
    	
		//if the graph is the selected one, select a different one if there is a different one
		if(graphList.getSelectedValue() == graph){
		    // The selection moves to a neighbour before removal. For example, with 3 graphs, index
		    // 2 moves to 1 and index 0 moves to 1. Any exception from the change, including from
		    // selection listeners, is swallowed so removal still goes ahead.
		    try{
			if(graphList.getSelectedIndex() == graphList.getModel().getSize() -1)
			    graphList.setSelectedIndex(graphList.getSelectedIndex() - 1);
			else
			    graphList.setSelectedIndex(graphList.getSelectedIndex() + 1);
		    }catch(Exception e){
		    }
		}	
		
		//remove graph from the list model 
		((MMutableListModel)graphList.getModel()).removeElement(graph);
	
		// Without this, the removed graph would still repaint this list and could move the combo
		// boxes.
		graph.removePropertyChangeListener(changeListener);
		
		//remove graph from graph panel
		graphPanel.getModel().removeGraph(graph);
	
		graphPanel.repaintGraph();
    }
    
    /**
     * Called when the selected graph changes thus so subclasses can do anything they
     * need to to thier inner classes...
     */
    protected abstract void selectedGraphChanged(MPointGraph newGraph);
    
    /**
     * Returns the model for the x comboBox
     */
    protected abstract ComboBoxModel getXComboBoxModel(MPointGraph graph);

    /**
     * Returns the model for the y comboBox
     */
    protected abstract ComboBoxModel getYComboBoxModel(MPointGraph graph);
    
    /**
     * Repaints the graph list when data updates
     */
    protected ActionListener repaintListener = new ActionListener()
    {
        public void actionPerformed(ActionEvent event)
        {
            graphList.repaint();
        }
    };
    
    /**
     * Keeps the axis combo boxes in sync with the selected graph and
     * redraws the list box when a graph property changes...
     */
    protected PropertyChangeListener changeListener 
		= new PropertyChangeListener(){
    	public void propertyChange(PropertyChangeEvent evt){
			MGraph graph = (MGraph)evt.getSource();
			// Only the selected graph's axis changes move the combo boxes. Any graph's change
			// repaints the list.
			if(evt.getSource() == graphList.getSelectedValue()){
				if(evt.getPropertyName() == MPointGraph.PROPERTYCHANGEID_XAXIS_DATA){
					xComboBox.getModel().setSelectedItem(evt.getNewValue());
				}
				else if(evt.getPropertyName() == MPointGraph.PROPERTYCHANGEID_YAXIS_DATA){
					yComboBox.getModel().setSelectedItem(evt.getNewValue());
				}
			}
	    	graphList.repaint();
    	}
    };
    
}
