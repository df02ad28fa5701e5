/*
 * Callback that gives an expression evaluator the value of an MFunctionGraph's solveForValue
 * field. It keeps the graph and reads the field at each getValue call, so every evaluation sees
 * the value current at that moment.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import com.neemsoft.jmep.VariableCB;

// -------------------------------------------------------------------------------- //
class MFunctionGraphVariable
	implements VariableCB
{
	final MFunctionGraph graph;

// -------------------------------------------------------------------------------- //
	public Object getValue()
	{
		// Supplies the graph's current solve-for value to the expression
		return graph.solveForValue;
	}

// -------------------------------------------------------------------------------- //
	MFunctionGraphVariable(MFunctionGraph graph)
	{
		this.graph = graph;
	}
}
