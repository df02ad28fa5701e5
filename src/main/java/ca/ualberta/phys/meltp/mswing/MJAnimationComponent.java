/*
 * Abstract base for a thread component that draws itself through an MJGraphPanel, set up with a
 * gray axis, a gridless grid renderer, a default graph UI and a private draw mode. The constructor
 * must create the draw mode before it is passed to the panel, and it registers this component as
 * the panel's primary graph component. paint() hands every repaint to the mode, while zoom and
 * translate calls go to the panel and its zoom controller.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI.MDefaultGraphUI;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MDefaultMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGraphColorModel;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGridlessGridRenderer;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

public abstract class MJAnimationComponent extends MJThreadComponent{

  private MJGraphPanel graphPanel;
  private AnimationDrawMode drawMode;

  /**
   * Draw mode installed on the panel; it paints the whole frame and turns off the inherited mouse
   * zoom.
   */
  private static class AnimationDrawMode extends MDefaultMode {

	/** Owning component */
	final MJAnimationComponent component;

	private AnimationDrawMode(MJAnimationComponent _component, MJGraphPanel _graphPanel) {
	  super(MPropertyConstants.DESCRIPTOR_ADD, "AnimationDrawMode", _graphPanel);
	  component = _component;
	}

	public void draw(Graphics g, MJGraphPanel graphPanel) {
	  g.setColor(Color.white);
	  // The white fill comes first so that the axis, grid and zoom rectangle drawn next land on a
	  // cleared background sized by the owning component.
	  g.fillRect(0, 0, component.w(), component.h());
	  graphPanel.drawAxis(g);
	  graphPanel.drawGrid(g);
	  super.drawZoomRectangle(g, graphPanel);
	}

	protected boolean doZoom(MouseEvent evt) { return false; }

  }


  public MJAnimationComponent() {
	graphPanel = new MJGraphPanel();

	MGraphColorModel graphModel = new MGraphColorModel();
	graphModel.setColor(MGraphColorModel.ID_AXIS_COLOR, Color.gray);
	drawMode = new AnimationDrawMode(this, graphPanel);

	graphPanel.setGraphColorModel(graphModel);
	graphPanel.setGridRenderer( new MGridlessGridRenderer() );
	graphPanel.setGraphUI( new MDefaultGraphUI(graphPanel));
	graphPanel.setMode(drawMode);

	graphPanel.setPrimaryGraphComponent(this);

  }

  public void paint(Graphics g) {
	drawMode.draw(g, graphPanel);
  }


  /**
   * With no factor given, both zoom directions use a factor of 2.
   */
  public void zoomIn() {zoomIn(2);}
  public void zoomIn(int factor) { graphPanel.zoomIn(factor);}

  public void zoomOut() {zoomOut(2);}
  public void zoomOut(int factor) { graphPanel.zoomOut(factor);}

  public void translate(double x, double y) {
	// The offsets x and y are turned into unit distances by the zoom controller before they are
	// applied.
	double Dx = graphPanel.getGraphZoomController().untWidth(x);
	double Dy = graphPanel.getGraphZoomController().untHeight(y);

	// X adds Dx to both bounds and Y subtracts Dy from both, so the span is kept; e.g. x bounds
	// 0..10 with Dx=1 become 1..11.
	double minX = graphPanel.getGraphZoomController().getUnitMinX() + Dx;
	double maxX = graphPanel.getGraphZoomController().getUnitMaxX() + Dx;
	double minY = graphPanel.getGraphZoomController().getUnitMinY() - Dy;
	double maxY = graphPanel.getGraphZoomController().getUnitMaxY() - Dy;
	graphPanel.getGraphZoomController().setUnitBounds(minX, minY, maxX, maxY);
  }

  public MGraphZoomController getGraphZoomController() { return graphPanel.getGraphZoomController();}


}
