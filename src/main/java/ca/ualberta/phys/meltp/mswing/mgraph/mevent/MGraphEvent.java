/*
 * Graph-model event that carries, beside its EventObject source, the graph concerned, that graph's
 * index and the selected graph's index.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;

import java.util.EventObject;

public class MGraphEvent extends EventObject {

	private MGraph graph;
	private int graphIndex;
	private int selectedGraphIndex;

	/**
	 * graph may be null; MMouseOutputManager reads a null graph in a selection change as no
	 * selection.
	 */
	public MGraphEvent(Object source, MGraph graph, int graphIndex,
	        int selectedGraphIndex) {
		super(source);
		this.graphIndex = graphIndex;
		this.selectedGraphIndex = selectedGraphIndex;
		this.graph = graph;
	}

	public int getGraphIndex() {
		return graphIndex;
	}

	public MGraph getGraph() {
		return graph;
	}

	public int getSelectedGraphIndex() {
		return selectedGraphIndex;
	}
}
