/*
 * Holds six author names, six nickname-style names and six contact addresses as string constants,
 * grouped by kind and linked across the groups by a shared suffix in the constant names. MAbout
 * and MJAboutDialog implement this interface, so both can use these constants without qualifying
 * them. One example is passing them as the author and contact arguments of the five-string MAbout
 * constructor.
 */
package ca.ualberta.phys.meltp.mswing.mabout;

/**
 *  This interface contains many constants used by the Modular Elements of Mechanical
 *          Motion (ModulE-M) applets.
 *
 */

public interface MAboutConstants {
static final String AUTHOR_NATHANLAAN         = "jamie holt";
static final String AUTHOR_DAVEOOMS      = "Sam Weller";
static final String AUTHOR_BRIANMARTIN        = "Pat Duncan";
static final String AUTHOR_TYLERLUCHKO        = "Casey Novak";
static final String AUTHOR_ROBMCQUARRIE        = "Lee Harmon";
static final String AUTHOR_MIKESCHUURMAN		= "Drew Palmer";

static final String HANDLE_NAME_NATHANLAAN    = "jamie 'nightfall' holt";
static final String HANDLE_NAME_DAVEOOMS    = "Chris 'Paperwork' Weller";
static final String HANDLE_NAME_BRIANMARTIN     = "Pat 'The Prof' Duncan";
static final String HANDLE_NAME_TYLERLUCHKO     = "Casey 'Quick Hands' Novak";
static final String HANDLE_NAME_ROBMCQUARRIE     = "Lee 'Quiet One' Harmon";
static final String HANDLE_NAME_MIKESCHUURMAN     = "Drew 'The Palmster' Palmer";

/**
 * All six contact constants hold the same string, so choosing one by author does not change the
 * contact that is shown.
 */
static final String EMAIL_NATHANLAAN          = "author@university.example";
static final String EMAIL_DAVEOOMS          	  = "author@university.example";
static final String EMAIL_BRIANMARTIN           = "author@university.example";
static final String EMAIL_TYLERLUCHKO           = "author@university.example";
static final String EMAIL_ROBMCQUARRIE           = "author@university.example";
static final String EMAIL_MIKESCHUURMAN			= "author@university.example";

}//CLOSE INTERFACE
