package ca.ualberta.phys.meltp.mdraw2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

public class MLine2DDrawTest {

	private static int[] draw(MLine2D line) {
		BufferedImage img = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 120);
		line.drawLine(g);
		g.dispose();
		return img.getRGB(0, 0, 200, 120, null, 0, 200);
	}

	@Test
	public void drawsTheLineInItsStateColourAndItsLabel() {
		MLine2D line = new MLine2D();
		line.setOrigin(50, 50);
		line.setHead(150, 50);
		int colour = line.getLineProperties().getCurrentState().getStateColor().getRGB();
		int[] plain = draw(line);
		assertEquals(colour, plain[50 * 200 + 80]);
		line.setStringAssembler(new MSimpleStringAssembler("F"));
		assertNotEquals(Arrays.hashCode(plain), Arrays.hashCode(draw(line)));
	}
}
