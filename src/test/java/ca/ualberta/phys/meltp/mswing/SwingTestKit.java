package ca.ualberta.phys.meltp.mswing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.DebugGraphics;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.Timer;

/** Small helpers shared by the Swing tests: component lookup, dialog answering, drawn text. */
public final class SwingTestKit {

	private SwingTestKit() {
	}

	/** All components of the given type inside c (c included), in tree order. */
	public static <T> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(all(child, type));
		return found;
	}

	/** The first component of the given type inside c. */
	public static <T> T first(Component c, Class<T> type) {
		return all(c, type).get(0);
	}

	/** The button with the given text inside c, or null. */
	public static AbstractButton button(Component c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		return null;
	}

	/**
	 * Every 100 ms, from the event thread, hands the first showing dialog to answer (which should
	 * close it). Returns the running timer; stop it when done.
	 */
	public static Timer onDialogs(Consumer<JDialog> answer) {
		Timer t = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					answer.accept((JDialog) w);
					return;
				}
		});
		t.start();
		return t;
	}

	/** What c paints with drawString, as "text@y" entries in drawing order. */
	public static List<String> drawn(JComponent c) {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log, true));
		DebugGraphics g = new DebugGraphics(new BufferedImage(Math.max(1, c.getWidth()),
			Math.max(1, c.getHeight()), BufferedImage.TYPE_INT_RGB).getGraphics(), c);
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		c.paint(g);
		g.setDebugOptions(DebugGraphics.NONE_OPTION);
		DebugGraphics.setLogStream(System.out);
		List<String> strings = new ArrayList<String>();
		Matcher m = Pattern.compile("Drawing string: \"(.*)\" at: .*y=(-?\\d+)").matcher(log.toString());
		while (m.find())
			strings.add(m.group(1) + "@" + m.group(2));
		return strings;
	}
}
