/*
 * Builds an info frame with one cell of two columns, an image and a text file, and checks what
 * each column shows. It then rewrites the file and resets the text content in place, expecting the
 * new text and no duplicate text area. Finally, it checks that giving the image component a new
 * image marks it for layout again.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ca.ualberta.phys.meltp.mswing.MJImageComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MJInfoFrameTest {

	@Test(timeout = 20000)
	public void cellShowsAnImageColumnAndATextColumn() throws Exception {
		// The text content is loaded from a file URL, so a temporary file supplies known text.
		File notes = File.createTempFile("notes", ".txt");
		notes.deleteOnExit();
		Files.writeString(notes.toPath(), "Drag the bob.");
		MJInfoFrame frame = new MJInfoFrame();
		try {
			MJInfoCell cell = frame.addInfoCell();
			cell.addInfoColumn().addInfoContent(MJInfoConstants.CONTENT_IMG, "/images/minfo/info.gif", frame, "Picture");
			cell.addInfoColumn().addInfoContent(MJInfoConstants.CONTENT_TXT, notes.toURI().toURL().toString(), frame, "Notes");
			frame.setVisible(true);
			assertEquals(1, all(cell.getInfoColumn(0), MJImageComponent.class).size());
			assertEquals("Drag the bob.", first(cell.getInfoColumn(1), JTextArea.class).getText());
			assertEquals("Notes", first(cell.getInfoColumn(1), MJLabel.class).getText());

			// Rewriting the file alone changes nothing on screen; only the setContent call below
			// reloads it.
			Files.writeString(notes.toPath(), "Drop the bob.");
			cell.getInfoColumn(1).getInfoContent(0).setContent(MJInfoConstants.CONTENT_TXT, notes.toURI().toURL().toString(), frame, "Notes");
			assertEquals("Drop the bob.", first(cell.getInfoColumn(1), JTextArea.class).getText());
			// setContent must replace the old text area rather than add a second one.
			assertEquals(1, all(cell.getInfoColumn(1), JTextArea.class).size());
			final MJImageComponent image = first(cell.getInfoColumn(0), MJImageComponent.class);
			final boolean[] valid = new boolean[1];
			// Setting the image and reading isValid in one event-thread task sees the state before
			// any later layout pass can validate it again.
			SwingUtilities.invokeAndWait(() -> {
				image.setImage(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
				valid[0] = image.isValid();
			});
			assertFalse("a new image is laid out again", valid[0]);
		} finally {
			frame.dispose();
		}
	}
}
