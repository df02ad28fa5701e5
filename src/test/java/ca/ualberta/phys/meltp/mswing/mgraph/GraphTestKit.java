package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.SwingTestKit;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyItem;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Shared steps of the graph window tests. */
public class GraphTestKit {

	/** A graph frame as MJGraphFrame.main builds it, without its exit listener. */
	public static MJGraphFrame frame(String function, double min, double max) {
		MJGraphFrame frame = new MJGraphFrame(15, 64512);
		frame.getGraphPanel().getModel().addGraph(
				new MFunctionGraph(function, min, max, Color.magenta, MGraphConstants.GRAPH_RENDERER_LINE));
		frame.setVisible(true);
		return frame;
	}

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static void disposeAll() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	/** Runs the named command of a property group, or of a group nested in it. */
	public static void run(MPropertyGroup group, String name) {
		command(group, name).actionPerformed(new ActionEvent(group, ActionEvent.ACTION_PERFORMED, name));
	}

	static MPropertyCommand command(MPropertyGroup group, String name) {
		for (int i = 0; i < group.getItemCount(); i++) {
			MPropertyItem item = group.getItemAt(i);
			if (item instanceof MPropertyCommand && name.equals(((MPropertyCommand) item).getName()))
				return (MPropertyCommand) item;
			if (item instanceof MPropertyGroup && command((MPropertyGroup) item, name) != null)
				return command((MPropertyGroup) item, name);
		}
		return null;
	}

	/** All components of a type inside a container, in layout order. */
	public static <T> List<T> find(Container c, Class<T> type) {
		return SwingTestKit.all(c, type);
	}

	/** Answers a modal window from another thread: waits for it, acts on the EDT, hides it. */
	public static class Answer extends Thread {
		final Predicate<Window> which;
		final Consumer<Window> action;
		Throwable failure;

		public Answer(Predicate<Window> which, Consumer<Window> action) {
			this.which = which;
			this.action = action;
			setDaemon(true);
			start();
		}

		public void run() {
			try {
				while (true) {
					for (Window w : Window.getWindows()) {
						if (w.isShowing() && which.test(w)) {
							SwingUtilities.invokeAndWait(() -> {
								try {
									action.accept(w);
								} catch (Throwable t) {
									failure = t;
								} finally {
									w.setVisible(false);
								}
							});
							return;
						}
					}
					Thread.sleep(50);
				}
			} catch (Exception e) {
				failure = e;
			}
		}

		/** Waits for the answer and rethrows what went wrong in it. */
		public void check() throws Throwable {
			join();
			if (failure != null) throw failure;
		}
	}

	/** Fills the text fields of the dialog with that title in order and presses a button. */
	public static Answer press(String title, String button, String... texts) {
		return new Answer(w -> w instanceof Dialog && title.equals(((Dialog) w).getTitle()), w -> {
			List<JTextComponent> fields = find((Container) w, JTextComponent.class);
			for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
			for (AbstractButton b : find((Container) w, AbstractButton.class))
				if (button.equals(b.getText())) {
					b.doClick();
					return;
				}
			throw new AssertionError("no button " + button);
		});
	}
}
