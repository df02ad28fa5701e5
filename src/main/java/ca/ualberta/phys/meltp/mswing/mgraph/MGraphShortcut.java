/*
 * Keyboard shortcuts for a graph panel, each giving a KeyStroke, a focus condition to register it
 * under, and an action that runs when the key is pressed. The shared abstract base holds the
 * MJGraphPanel that every subclass acts on, and it fixes the condition so the key works while any
 * component in the panel's window has focus. Each action reads or changes the panel's MGraphModel
 * or its renderers, then calls repaintGraph so the change shows at once.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MBarGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGridlessGridRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MLineGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MScatterGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGridRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MTechGridRender;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public interface MGraphShortcut extends ActionListener
{
	public KeyStroke getKeyStroke();

	public int getCondition();
	
	abstract class MAbstractGraphShortcut
			implements MGraphShortcut,
								MGraphConstants,
								MEditableConstants
	{
		/**
		 * Set at construction; every action reaches the model and renderers through it, so it must
		 * not be null when a shortcut fires.
		 */
		protected MJGraphPanel graphPanel;
		
		public MAbstractGraphShortcut(MJGraphPanel graphPanel)
		{
			super();
			this.graphPanel = graphPanel;
		}
		
		/**
		 * {@inheritDoc}
		 * 
		 * requests WHEN_IN_FOCUSED_WINDOW
		 */
		public int getCondition()
		{
			return JComponent.WHEN_IN_FOCUSED_WINDOW;
		}
		
		abstract public KeyStroke getKeyStroke();
		
		public abstract void actionPerformed(ActionEvent e); 
	}
	
	final class MSelectNextGraphShortcut extends MAbstractGraphShortcut
	{
		public MSelectNextGraphShortcut(MJGraphPanel gp) {
			super(gp);
		}

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed(ActionEvent e)
		{
			MGraphModel graphModel = graphPanel.getModel();
			
			// With no graphs there is nothing to select, and setSelectedGraph(0) would throw
			// because 0 is not below a count of 0.
			if (graphModel.getGraphCount() == 0)
			{
				return;
			}
			
			// With no selection (-1) this gives 0, the first graph. Past the last index the
			// selection wraps: with 3 graphs and index 2 selected, 3 exceeds 2, so index 0 is
			// selected.
			int newSelectedIndex = graphModel.getSelectedGraphIndex() + 1;
			
			if (newSelectedIndex > (graphModel.getGraphCount()-1))
			{
				newSelectedIndex = 0;
			}
			
			graphModel.setSelectedGraph(newSelectedIndex);
			
			graphPanel.repaintGraph();
		}
		
		public KeyStroke getKeyStroke()
		{
			return KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK);
		}
	}

	final class MSelectPreviousGraphShortcut extends MAbstractGraphShortcut
	{
		public MSelectPreviousGraphShortcut(MJGraphPanel gp) {
			super(gp);
		}

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed(ActionEvent e)
		{
			MGraphModel graphModel = graphPanel.getModel();
			
			if (graphModel.getGraphCount() == 0)
			{
				return;
			}
			
			// From index 0, or from no selection (-1), the result is negative, so the selection
			// wraps to the last graph, which is index 2 of 3 graphs.
			int newSelectedIndex = graphModel.getSelectedGraphIndex() - 1;
			
			if (newSelectedIndex < 0)
			{
				newSelectedIndex = graphModel.getGraphCount()-1;
			}
			
			graphModel.setSelectedGraph(newSelectedIndex);
			
			graphPanel.repaintGraph();
		}
		
		public KeyStroke getKeyStroke()
		{
		  return KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK);
		}
	}
	
	final class MToggleGridGraphShortcut extends MAbstractGraphShortcut
	{
		/**
		 * The grid renderer in use before the switch to the gridless one, kept so a later press
		 * can bring it back; null until the first switch.
		 */
		private MStyledGridRenderer oldRenderer;
		
		public MToggleGridGraphShortcut(MJGraphPanel gp) {
			super(gp);
		}

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Presses move through these states. A styled grid becomes gridless. A gridless
			// renderer that shows grid values first loses the values. A gridless renderer without
			// values is replaced by the saved renderer, or by a new MTechGridRender if none was
			// saved.
			if (graphPanel.getGridRenderer() instanceof MGridlessGridRenderer)
			{
				if (graphPanel.getGridRenderer().isGridValuesEnabled())
				{
					graphPanel.getGridRenderer().setGridValuesEnabled(false);
				}
				else
				{
					graphPanel.setGridRenderer(oldRenderer==null ? new MTechGridRender() : oldRenderer);
				}
			}
			else
			{
				oldRenderer = graphPanel.getGridRenderer();
				graphPanel.setGridRenderer(new MGridlessGridRenderer());
			}
			
			graphPanel.repaintGraph();
		}

		
		
		public KeyStroke getKeyStroke()
		{
			return KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.CTRL_MASK);
		}
	}
	
	final class MCycleRendererForwardGraphShortcut extends MAbstractGraphShortcut
	{
		
		public MCycleRendererForwardGraphShortcut(MJGraphPanel gp) {
			super(gp);
		}

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed(ActionEvent e)
		{
			MGraph selectedGraph = graphPanel.getModel().getSelectedGraph();
			
			// 4 is the edit graph style property
			if (selectedGraph == null || !selectedGraph.getEditableProperties().isPropertyEnabled(PROPERTY_RENDERER))
			{
				return;
			}
			
			MStyledGraphRenderer renderer = selectedGraph.getRenderer();
			
			// Cycles line, then scatter, then bar, then back to line. A renderer of any other type
			// is left as it is, but the panel is still repainted.
			if (renderer instanceof MLineGraphRenderer)
			{
				selectedGraph.setRenderer(GRAPH_RENDERER_SCATTER);
			}
			else if (renderer instanceof MScatterGraphRenderer)
			{
				selectedGraph.setRenderer(GRAPH_RENDERER_BAR);
			}
			else if (renderer instanceof MBarGraphRenderer)
			{
				selectedGraph.setRenderer(GRAPH_RENDERER_LINE);
			}
			
			graphPanel.repaintGraph();
		}
		
		public KeyStroke getKeyStroke()
		{
			return KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK);
		}
	}
}
