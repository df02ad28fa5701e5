/*
 * Exercises the text-file readers and the writer: a reader that drops comment lines, used with its
 * default marker and with a custom one, a utility that parses semicolon-separated rectangles from
 * a file found by directory URL, name and extension, and a static save routine. Each test writes
 * its input into a fresh temporary directory through one helper.
 */
package ca.ualberta.phys.meltp.mutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mdraw2D.mshape.MRect;
import ca.ualberta.phys.meltp.mutil.mfile.MCommentFile;
import ca.ualberta.phys.meltp.mutil.mfile.MFile;
import ca.ualberta.phys.meltp.mutil.mfile.MFileUtils;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class MTextFilesTest {

	/**
	 * Each call makes a new temporary directory, so tests never share files. deleteOnExit is
	 * registered for the file only, not for its directory.
	 */
	private static File write(String name, String text) throws Exception {
		File f = new File(Files.createTempDirectory("mtext").toFile(), name);
		Files.writeString(f.toPath(), text);
		f.deleteOnExit();
		return f;
	}

	@Test
	public void commentFileDropsCommentLines() throws Exception {
		String nl = System.getProperty("line.separator");
		// Both lines that start with # are expected to be dropped, including "#x", which has no
		// space after the marker.
		File f = write("c.txt", "# header" + nl + "one" + nl + "#x" + nl + "two" + nl);
		assertArrayEquals(new String[] {"one", "two"}, new MCommentFile(f.toURI().toURL()).getLinesArray());
	}

	@Test
	public void commentFileKeepsLinesShorterThanTheIdentifier() throws Exception {
		String nl = System.getProperty("line.separator");
		File f = write("s.txt", "// header" + nl + "1" + nl + "22" + nl);
		// With "//" as the marker, the lines "1" and "22" are shorter than the two-character
		// marker, and they must still be kept rather than dropped or cause a failure.
		assertArrayEquals(new String[] {"1", "22"}, new MCommentFile(f.toURI().toURL(), "//").getLinesArray());
	}

	@Test
	public void fileUtilsReadsRectangles() throws Exception {
		// This input uses plain \n endings. Each x;y;width;height line is expected to become one
		// rectangle with exactly those bounds.
		File f = write("rects.txt", "1;2;30;40\n5;6;7;8\n");
		// The file is located from its parent directory URL plus the base name "rects" and the
		// extension ".txt", which together name rects.txt.
		MRect[] r = new MFileUtils(new MFile(f.getParentFile().toURI().toURL(), "rects", ".txt")).getMRect();
		assertEquals(2, r.length);
		assertEquals(new java.awt.Rectangle(1, 2, 30, 40), r[0].getBounds());
		assertEquals(new java.awt.Rectangle(5, 6, 7, 8), r[1].getBounds());
	}

	@Test
	public void fileUtilsReportsFilesItCannotReadOrWrite() throws Exception {
		File dir = Files.createTempDirectory("mtext").toFile();
		// A missing file is expected to give an empty array rather than an exception, and saving
		// into a directory that does not exist is expected to return false.
		assertEquals(0, new MFileUtils(new MFile(dir.toURI().toURL(), "missing", ".txt")).getMRect().length);
		assertFalse(MFileUtils.saveFile(new File(dir, "no/such.txt").getPath(), "1;2;3;4"));
		File saved = new File(dir, "saved.txt");
		assertTrue(MFileUtils.saveFile(saved.getPath(), "1;2;3;4"));
		// The saved text is expected back exactly, with no line separator added.
		assertEquals("1;2;3;4", Files.readString(saved.toPath()));
		saved.delete();
		dir.delete();
	}
}
