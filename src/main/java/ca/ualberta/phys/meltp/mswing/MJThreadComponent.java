package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mthread.MThread;

import java.awt.event.ActionEvent;

/**
 * Component whose subclass code runs on its own MThread, with play, pause and stop commands kept
 * in a nested property group.
 */
public abstract class MJThreadComponent extends MJSuperComponent {

	/**
	 * Created per instance because play and pause call back into this component.
	 */
	public final MPlayThreadAction ACTION_PLAY_THREAD = new MPlayThreadAction(this);
	public final MPauseThreadAction ACTION_PAUSE_THREAD = new MPauseThreadAction(this);
	/**
	 * Unlike play and pause, the stop action is an inner class and takes no owner argument.
	 */
	public final MStopThreadAction ACTION_STOP_THREAD = new MStopThreadAction();
	
	/**
	 * The constructor inserts it at index 0 of the component's group, so the thread commands come
	 * first.
	 */
	public MPropertyGroup threadPropertyGroup = new MPropertyGroup();

	protected static final String ID_ACTION_PLAY_THREAD = "actionPlayThread";
	protected static final String ID_ACTION_PAUSE_THREAD = "actionPauseThread";
	protected static final String ID_ACTION_STOP_THREAD = "actionStopThread";
	
	/**
	 * Shared GIF image loader
	 */
	protected static final MGIFImageLoader IMAGE_LOADER = new MGIFImageLoader();
	
	/**
	 * Runs this component's thread code
	 */
	private final InternalThreader threader = new InternalThreader(this);

	public MJThreadComponent() {
		//add a nested group of properties to the popup menu and the global property group
		getPropertyGroup().addPropertyItem(threadPropertyGroup,0);
	}

	/**
	 * The thread code. This method is called repeatedly until the MThread has been told to stop. 
	 */
	protected abstract void runThread();
	
	/**
	 * Adds the commands to the property group
	 * @param addPlay Whether the play command should be added to the thread property group
	 * @param addPause Whether the pause command should be added to the thread property group
	 * @param addStop Whether the stop command should be added to the thread property group
	 */
	public void addDefaultActions(boolean addFileMenu, boolean addToolbar, boolean addPopMenu, boolean addPlay, boolean addPause, boolean addStop) {
		//Add in our default MJThread commands
		if(addPlay) {
			// Commands are added in play, pause, stop order, and each flag can skip one.
			// Superclass actions are added after them.
			threadPropertyGroup.addPropertyItem(ACTION_PLAY_THREAD);
		}
		if(addPause) {
			threadPropertyGroup.addPropertyItem(ACTION_PAUSE_THREAD);
		}
		if(addStop) {
			threadPropertyGroup.addPropertyItem(ACTION_STOP_THREAD);
		}
		
		//Add in our default MJSuperComponent commands
		super.addDefaultActions(addFileMenu, addToolbar, addPopMenu);
	}

	/**
	 * @return The current thread which may or may not be running.
	 */
	public MThread getThreader() {
		// Always the same InternalThreader, because the field is final.
		return threader;
	}

	/**
	 * Starts running the thread
	 */
	public void actionPlayThread() {
		// These calls are reached through the actions, so subclasses can override them to change
		// what the commands do.
		getThreader().startThread();
	}

	/**
	 * Pauses the thread.
	 */
	public void actionPauseThread() {
		getThreader().pauseThread();
	}

	/**
	 * Stops the thread.
	 */
	public void actionStopThread() {
		getThreader().stopThread();
	}
	
	/**
	 * This class takes care of running the MJThreadComponent's runThread method in a separate thread.
	 * 
	 * <pre><code>
	 * Example Implementation:
	 * 
	 *  	//Start the thread
	 *  	threader.startThread();
	 * 		
	 * 		//Stop the thread
	 * 		threader.stopThread();
	 * 		
	 * 		//Pause the thread
	 * 		threader.pauseThread();
	 * 
	 * </code></pre>
	 * 
	 */
	private static final class InternalThreader extends MThread {

		final MJThreadComponent owner;
		private InternalThreader(MJThreadComponent owner) {
			this.owner = owner;
		}

		/**
		 * The thread code. This method is called repeatedly until the MThread has been told to stop. 
		 */
		protected void runThread() {
			// Delegates so that a subclass only has to implement runThread.
			owner.runThread();
		}
	}
	
	/**
	 * Action that starts the thread
	 */
	protected static final class MPlayThreadAction extends MPropertyCommand {
		
		final MJThreadComponent owner;
		
		public MPlayThreadAction(MJThreadComponent owner) {
			super(MPropertyConstants.DESCRIPTOR_PLAY);
			this.owner = owner;
		}
		
		/**
		 * Goes through actionPlayThread so an override of it takes effect.
		 */
		public void actionPerformed(ActionEvent e) {
			owner.actionPlayThread();
		}
	}

	/**
	 * Action that pauses the thread
	 */
	protected static final class MPauseThreadAction extends MPropertyCommand {
		final MJThreadComponent owner;
		
		public MPauseThreadAction(MJThreadComponent owner) {
			super(MPropertyConstants.DESCRIPTOR_PAUSE);
			this.owner = owner;
		}
		
		public void actionPerformed(ActionEvent e) {
			owner.actionPauseThread();
		}
	}
	
	/**
	 * Action for the stop command
	 */
	protected final class MStopThreadAction extends MPropertyCommand {
		public MStopThreadAction() {
			super(MPropertyConstants.DESCRIPTOR_STOP);
		}
		
		public void actionPerformed(ActionEvent e) {
			actionStopThread();
		}
	}
}
