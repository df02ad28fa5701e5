package ca.ualberta.phys.meltp.mswing.mabout;

/**
 *  The MAbout class encapsulates information about on-line educational simulations,
 *  physics classes or activities through a simple data structure - an MAbout
 *  object.  An MAbout contains information such as the identity of the simulation author,
 *  and a brief description of the simulation itself.
 *
 *  @see         MAboutConstants
 *  @see         MJAboutDialog
 *
 */

public class MAbout implements MAboutConstants
{
	/**  The information about the educational simulation in this MAbout **/
	public String info;

	/**  The name of the educational simulation author in this MAbout **/
	public String author;

	/**  The email of the educational simulation author in this MAbout **/
	public String contact;

	/**  The date of this educational simulation in this MAbout **/
	public String date;

	/**  The version number of this educational simulation in this MAbout **/
	public String version;

/**  Constructor for interactive physics education simulations.
 *     All values for the <code>MAbout</code> are defaulted to "unknown",
 *     except the author, which is defaulted to "delinquint".
 *
 *  @see         MAbout#MAbout(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
 */

	public MAbout()
	{
		// The author default differs from the other four fields, so code reading the author cannot
		// assume the "unknown" placeholder.
		this("unknown", "delinquint", "unknown", "unknown", "unknown");
	} //  Constructor

/**  Copy constructor for interactive physics education simulations.
 *
 *  @param about a <code>MAbout</code>.
 *  @see         MAbout#MAbout(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
 */

	public MAbout(MAbout about)
	{
		// Throws NullPointerException if about or any of its five fields is null, because new
		// String(null) does. The copies are new String objects, so == against the source's fields
		// is false. Later assignments to either object's public fields leave the other unchanged.
		this(new String(about.info), new String(about.author), new String(about.contact), new String(about.date), new String(about.version));
	} //  Copy constructor, new String(for no ref. issue)

/**  Primary constructor for interactive physics education simulations.
 *     All values for the <code>MAbout</code> are defaulted to client-specified
 *     <code>String</code>s.
 *
 *  @param info the MAbout information of type <code>String</code>.
 *  @param author the MAbout author of type <code>String</code>.
 *  @param contact the MAbout email of type <code>String</code>.
 *  @param date the MAbout date of type <code>String</code>.
 *  @param version the MAbout version of type <code>String</code>.
 *  @see         MAbout#MAbout()
 */

	public MAbout(final String info, final String author, final String contact, final String date, final String version)
	{
		// Nothing is checked here. A null argument is stored as is, and toString then shows it as
		// "null".
		this.info = info;
		this.author = author;
		this.contact = contact;
		this.date = date;
		this.version = version;
	} // Constructor

/**  Method to present the <code>MAbout</code>'s information through a simple
 *     <code>String</code>
 *
 *  @return      <code>String</code> which presents the information
 */
	public String toString()
	{
		// Gives a header line, then one " label: value" line per field in declaration order, with
		// no trailing newline.
		StringBuffer buf = new StringBuffer();
		buf.append("AboutInfo \n info: ");
		buf.append(this.info);
		buf.append("\n author: ");
		buf.append(this.author);
		buf.append("\n contact: ");
		buf.append(this.contact);
		buf.append("\n date: ");
		buf.append(this.date);
		buf.append("\n version: ");
		buf.append(this.version);
		return buf.toString();
	}
} // Abouts class declaration
