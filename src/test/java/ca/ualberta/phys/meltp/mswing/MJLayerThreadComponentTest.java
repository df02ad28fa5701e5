/*
 * Paints a layer component onto an image and checks that only visible layers draw, in the order
 * added over a white background, and that a removed layer no longer draws.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mdraw2D.mgraphics.MRenderingLayer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MJLayerThreadComponentTest {

	/** A layer that fills the component from x onwards and notes when it is drawn. */
	private static MRenderingLayer layer(String name, Color color, int x, List<String> drawn) {
		return new MRenderingLayer() {
			boolean visible = true;

			public void drawLayer(Graphics g, Component comp) {
				drawn.add(name);
				g.setColor(color);
				g.fillRect(x, 0, comp.getWidth() - x, comp.getHeight());
			}

			public void setVisible(boolean v) { visible = v; }
			public boolean isVisible() { return visible; }
		};
	}

	@Test
	public void paintsVisibleLayersInOrderOverTheBackground() {
		// runThread is empty, so painting is driven only by the test.
		MJLayerThreadComponent c = new MJLayerThreadComponent() {
			protected void runThread() {
			}
		};
		c.setSize(20, 10);
		List<String> drawn = new ArrayList<String>();
		MRenderingLayer red = layer("red", Color.red, 0, drawn), green = layer("green", Color.green, 0, drawn);
		// The hidden green layer must be skipped, which leaves it out of the drawn list.
		green.setVisible(false);
		c.addLayer(red);
		c.addLayer(green);
		// Blue starts at column 10, so it covers only the right half over red.
		c.addLayer(layer("blue", Color.blue, 10, drawn));
		BufferedImage img = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		c.paint(img.getGraphics());
		assertEquals("[red, blue]", drawn.toString());
		// Column 5 keeps red and column 15 shows blue, which proves the paint order.
		assertEquals(Color.red.getRGB(), img.getRGB(5, 5));
		assertEquals(Color.blue.getRGB(), img.getRGB(15, 5));
		c.removeLayer(red);
		c.paint(img.getGraphics());
		// With red removed, the left half shows the white background.
		assertEquals(Color.white.getRGB(), img.getRGB(5, 5));
	}
}
