/*
 * Shows one titled item of info, either an image or read-only text, under a centred dark green
 * title label. The constructor builds the label and a BorderLayout content panel before calling
 * setContent. setContent stores the fields, sets the title and, when a source string is given,
 * clears the panel and loads into it the kind of content that contentType selects.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJImageComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.MJPanel;
import ca.ualberta.phys.meltp.mswing.MJScrollPane;
import ca.ualberta.phys.meltp.mutil.MTextFile;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class MJInfoContent extends MJComponent implements MJInfoConstants {
	
	private int contentType;
	private String title;
	private String urlContent;
	private Component comp;
	
	private MJLabel lblTitle;
	
	private MJPanel pnlContent;
	
	public MJInfoContent() {}
	
	public MJInfoContent(int contentType, String urlContent, Component comp, String title) {
		super();
		
		lblTitle = new MJLabel();
		pnlContent = new MJPanel(new BorderLayout() );
		
		lblTitle.setFont(FONT_CONTENT_TITLE);
		lblTitle.setForeground(Color.green.darker().darker() );
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);

		setLayout(new BorderLayout());
		
		add(lblTitle, BorderLayout.NORTH);
		add(pnlContent, BorderLayout.CENTER);
		
		setContent(contentType, urlContent, comp, title);
	}

	public void setContent(int contentType,
			 String urlContent,
			 Component comp,
			 String title)
		
	{
		this.contentType = contentType;
		this.urlContent = urlContent;
		this.comp = comp;
		this.title = title;
		
		setTitle(title);
		
		// With a null urlContent the panel keeps whatever it showed before, while the stored
		// fields still change.
		if (urlContent != null) {
			loadContent();
		}
	}
	
	public int getContentType(){
		return contentType;	
	}

	public String getTitle(){
		return title;
	}

	public void setTitle(String title) {
		lblTitle.setText(title);
		lblTitle.setText(title);
	}
		
	private void loadContent() {
		// The new content replaces what an earlier call loaded.
		pnlContent.removeAll();
		switch(contentType) {
		case CONTENT_IMG:
		loadContentImg();
		break;
	
		case CONTENT_TXT:
		loadContentTxt();
		break;
		
		// Any type other than CONTENT_IMG or CONTENT_TXT leaves the panel empty, because it was
		// cleared above.
		default:
		System.out.println("The specified ContentType is not supported");
		}
	}
	
	private void loadContentImg() {
		// The image is fetched from urlContent, with comp passed along to U.getImage.
		MJImageComponent imgComp = new MJImageComponent(U.getImage(urlContent, comp) );
		pnlContent.add(imgComp, BorderLayout.CENTER);
		validate();
	}
	
	private void loadContentTxt() {		
		String contentStr = MTextFile.getFS(urlContent);
		// The text area asks for 10 rows and 20 columns. With word wrapping on and the horizontal
		// scrollbar off, long lines wrap instead of scrolling sideways.
		JTextArea infoTextArea = new JTextArea(contentStr, 10, 20);
		infoTextArea.setEditable(false);
		infoTextArea.setWrapStyleWord(true); 
		infoTextArea.setLineWrap(true);
		infoTextArea.setFont(FONT_CONTENT_TXT);
		infoTextArea.setBackground(new Color(207, 207, 207));
		
		MJScrollPane scrlContent = new MJScrollPane(infoTextArea, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		pnlContent.add(scrlContent, BorderLayout.CENTER);
		validate();
	}
}
