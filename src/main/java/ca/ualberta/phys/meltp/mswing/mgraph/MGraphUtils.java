/*
 * Static helpers for the graph package, grouped around three tasks: reading mode, menu-option and
 * property flags packed as bits into int masks, reshaping graph data (sorting points by x, fitting
 * a zoom controller's bounds to the data), and moving graphs out to the clipboard or the property
 * editor dialog. The flags come from the implemented MGraphConstants and MEditableConstants. The
 * private constructor means the class is used only through its static methods. The clipboard
 * helpers turn graphs into text through MSwingUtils before copying.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MSwingUtils;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.MGraphPropertyEditorDialog;
import ca.ualberta.phys.meltp.mutil.MDataCollection;

import java.awt.datatransfer.StringSelection;

/**
 * This class provides constants and descriptions for the various bit maps for
 * convenience. It also provides a collection of methods that are used in the
 * graph package.
 *  
 */
public final class MGraphUtils
					implements MGraphConstants, MEditableConstants
{
	
	/* ************************************************************************
	 * Construction.
	 * **********************************************************************
	 */
	private MGraphUtils()
	{
	}
	
	/* ************************************************************************
	 * Modes.
	 * **********************************************************************
	 */
	public static final boolean isAreaModeEnabled(int mode)
	{
		// Each test is true when the flag's bit is set in the mask, whatever other bits are set; a
		// mode holding both MODE_AREA and MODE_SLOPE passes both the area test and the slope test.
		return ((mode & MODE_AREA) != 0);
	}
	
	public static final boolean isDragAndZoomModeEnabled(int mode)
	{
		return ((mode & MODE_DRAG_AND_ZOOM) != 0);
	}
	
	public static final boolean isIntegrateModeEnabled(int mode)
	{
		return ((mode & MODE_INTEGRATE) != 0);
	}
	
	public static final boolean isSlopeModeEnabled(int mode)
	{
		return ((mode & MODE_SLOPE) != 0);
	}
	
	/* ************************************************************************
	 * Pop Up Menus.
	 * **********************************************************************
	 */
	public static boolean isCopyAllOptionEnabled (int menuModality)
	{
		// Menu options are checked the same way: a nonzero AND with the option's flag means the
		// option is enabled.
		return ((menuModality & OPTION_COPY_ALL) != 0);
	}
	
	public static boolean isCopySelectedOptionEnabled(int menuModality)
	{
		return ((menuModality & OPTION_COPY_SELECTED) != 0);
	}
	
	public static boolean isEditGraphsOptionEnabled(int menuModality)
	{
		return ((menuModality & OPTION_EDIT_GRAPHS) != 0);
	}
	
	public static boolean isSelectGraphOptionEnabled(int menuModality)
	{
		return ((menuModality & OPTION_SELECT_GRAPH) != 0);
	}
	
	public static boolean isGenerateTableOptionEnabled(int menuModality)
	{
		return ((menuModality & OPTION_TO_TABLE) != 0);
	}

	public static boolean isZoomToFitOptionEnabled(int menuModality)
	{
		return ((menuModality & OPTION_ZOOM_TO_FIT) != 0);
	}
	
	/* ************************************************************************
	 * Graph Properties convenience methods.
	 * **********************************************************************
	 */
	public static boolean isGraphPropertyXMinBoundsEnabled(int propertyModality)
	{
		// Property tests read the per-graph modality mask, with one flag for each editable
		// property.
		return ((propertyModality & PROPERTY_X_MIN_BOUND) != 0);
	}
	
	public static boolean isGraphPropertyXMaxBoundsEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_X_MAX_BOUND) != 0);
	}
	
	public static boolean isGraphPropertyColorEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_COLOR) != 0);
	}
	
	public static boolean isGraphPropertyDeleteEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_REMOVE) != 0);
	}

	public static boolean isGraphPropertyEditEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_EDITABLE) != 0);
	}
	
	public static boolean isGraphPropertyHideEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_VISIBLE) != 0);
	}
	
	public static boolean isGraphPropertyStyleEnabled(int propertyModality)
	{
		return ((propertyModality & PROPERTY_RENDERER) != 0);
	}

	
	public static String getPropertyConstantString(int constant)
	{
		// A value that matches no single property constant, including a mask with several flags
		// set, returns "Illegal Argument" instead of throwing.
		switch (constant)
		{
			case PROPERTY_REMOVE:
				return "Delete Graph";
			case PROPERTY_COLOR:
				return "Edit Graph Color";
			case PROPERTY_RENDERER:
				return "Edit Graph Style";
			case PROPERTY_X_MIN_BOUND:
				return "Edit Minimum Graph Bound";
			case PROPERTY_X_MAX_BOUND:
				return "Edit Maximum Graph Bound";
			case PROPERTY_EDITABLE:
				return "Edit Graph";
			case PROPERTY_VISIBLE:
				return "Hide the Graph";
			default:
				return "Illegal Argument";
		}		
	}
	
	
	/* ************************************************************************
	 * GraphMiscStatic.
	 * **********************************************************************
	 */
	public static void sortPointGraph(MPointGraph graph)
	{
		// Sorts the x and y collections together by x, so every y value stays paired with its x.
		MGraphDataCollection xGraph = graph.getXAxisData();
		MGraphDataCollection yGraph = graph.getYAxisData();
		
		// The sort works on copies, so the graph's own collections are unchanged until the sorted
		// values are written back.
		MDataCollection originalX = new MDataCollection(xGraph);
		MDataCollection originalY = new MDataCollection(yGraph);
		
		MDataCollection sortedX = new MDataCollection();
		MDataCollection sortedY = new MDataCollection();
		
		double currentSmallestValue;
		int currentSmallestIndex;
		
		synchronized (graph)
		{
			// Each pass moves the smallest remaining x, and the y at the same index, into the
			// sorted lists. For x [3, 1, 2] with y [a, b, c], the result is x [1, 2, 3] and y [b,
			// c, a]. The time grows with the square of the point count. The loop stops once the
			// shorter collection is empty, so any extra points in the longer one are not written
			// back.
			while (originalX.size() > 0 && originalY.size() > 0)
			{
				int maxIndex;
				int originalXSize = originalX.size();
				int originalYSize = originalY.size();

				// SMALLER DATA COLLECTION DEFINES MAX INDEX
				maxIndex = (originalXSize < originalYSize 
							? originalXSize 
							: originalYSize); 
	
				currentSmallestValue = Double.MAX_VALUE;
				currentSmallestIndex = 0;

				for (int i = 0; i < maxIndex; i++)
				{
					// The strict less-than keeps the earliest of equal x values, so points with
					// the same x keep their order. If no remaining value is below
					// Double.MAX_VALUE, index 0 is taken.
					if (originalX.getDataAt(i) < currentSmallestValue)
					{
						currentSmallestValue = originalX.getDataAt(i);
						currentSmallestIndex = i;
					}
				}
				
				sortedX.addData(originalX.getDataAt(currentSmallestIndex));
				originalX.removeData(currentSmallestIndex);
				
				sortedY.addData(originalY.getDataAt(currentSmallestIndex));
				originalY.removeData(currentSmallestIndex);
			}
			
			// set back the updated values in sorted order.
			xGraph.setChanging(true);
			yGraph.setChanging(true);
			
			// Both collections are marked as changing before either is rewritten, and both are
			// released only after each holds its sorted data.
			xGraph.removeAllData();
			xGraph.addData(sortedX);
			
			yGraph.removeAllData();
			yGraph.addData(sortedY);
				
			xGraph.setChanging(false);
			yGraph.setChanging(false);
		}
	}
	
	/**
	 * Adjusts the x and y bounds of the controller so that they are a little
	 * bigger than the range of the data.
	 */
	public static void fitToGraph(MGraph graph, MGraphZoomController controller)
	{
		if (graph == null)
		{
			throw new IllegalArgumentException(
				"can't fit a null graph");
		}
		
		if (controller == null)
		{
			throw new IllegalArgumentException(
				"can't fit a graph with a null MGraphZoomController");
		}
		
		// The bounds start at opposite extremes, so the first finite point sets both the minimum
		// and the maximum.
		double maxX = -Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		double minX = Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;
		
		double currentX;
		double currentY;

		MDataGroup graphData = graph.getAllData();
		
		int dataSize = graphData.size();
		
		// A graph with no points leaves the controller's bounds unchanged.
		if (dataSize <= 0)
		{
			return;
		}
		
		for (int i = 0; i < dataSize; i++)
		{
			currentX = graphData.getXAt(i);
			currentY = graphData.getYAt(i);
			
			// Infinite values are skipped so they cannot stretch the bounds; NaN fails every
			// comparison, so it is skipped too.
			if (currentX < minX && currentX != Double.NEGATIVE_INFINITY)
			{
				minX = currentX;
			}
			
			if (currentX > maxX && currentX != Double.POSITIVE_INFINITY)
			{
				maxX = currentX;
			}
			
			if (currentY < minY && currentY != Double.NEGATIVE_INFINITY)
			{
				minY = currentY;
			}
			
			if (currentY > maxY && currentY != Double.POSITIVE_INFINITY)
			{
				maxY = currentY;
			}
		}
		
		// IF THE MAX AND MIN VALUES ARE THE SAME THEN AN ADDITIONAL CHECK 
		// NEEDS TO BE TAKEN. THIS HAPPENS WHEN THERE IS ONLY ONE POINT, OR
		// MANY POINTS ON A LINE FOR A DIMENSION.
		if (Math.abs(minX - maxX) < 0.0000000002)
		{
			// A flat dimension, such as a single point at x = 5, is widened to 4 to 6 so that the
			// padding below is not zero.
			maxX += 1;
			minX -= 1;
		}
		
		if (Math.abs(minY - maxY) < 0.0000000002)
		{
			maxY += 1;
			minY -= 1;
		}
		
		// Ten percent of the range is added on each side. For x from 2 to 12 the padding is 1 and
		// the bounds are 1 to 13; the widened single point at 5 gives 3.8 to 6.2.
		double xPadding = (maxX - minX) * .1;
		double yPadding = (maxY - minY) * .1;

		controller.setUnitBounds
			(minX - xPadding, minY - yPadding, maxX + xPadding, maxY + yPadding);
	}
	
	/* ************************************************************************
	 * FactoryMethods.
	 * **********************************************************************
	 */
	public static boolean copyGraphToClipboard(MGraph graph)
	{
		boolean success;
		
		// A null graph copies nothing and returns false.
		if (graph != null)
		{
			success = true;
			
			StringSelection graphSS = 
				new StringSelection(MSwingUtils.getGraphAsString(graph));
			
			MSwingUtils.copyToSystemClipboard(graphSS);
		}	
		else
		{
			success = false;
		}
		
		return success;
	}
	
	public static boolean copyModelToClipboard(MGraphModel model)
	{
		// Any exception while turning the model into text or copying it returns false, after a
		// message is printed to the console.
		try
		{
			StringSelection modelSS = 
				new StringSelection(MSwingUtils.getGraphAsString(model));
			
			MSwingUtils.copyToSystemClipboard(modelSS);
			
			return true;
		} 
		catch (Exception e)
		{
			System.out.println("EXCEPTION ");
			return false;
		}
	}
	
	/* ************************************************************************
	 * GraphPropertyEditor.
	 * **********************************************************************
	 */
	/**
	 * Brings up a Dialog that lets the user edit the preferences of the
	 * graphs.
	 */
	public static void editGraphs(MJGraphPanel panel)
	{
		// Passes null as the initial graph to the editor dialog.
		editGraphs(panel, null);
	}
	
	/**
	 * Brings up a Dialog that lets the user edit the preferences of the
	 * graphs.
	 */
	public static void editGraphs(MJGraphPanel panel, MGraph initialGraph)
	{
		MGraphPropertyEditorDialog.showDialog(panel, initialGraph);
	}
}
