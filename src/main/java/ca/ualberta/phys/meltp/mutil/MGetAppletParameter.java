/*
 * Reads applet parameters by name and converts them to strings, numbers, booleans, points,
 * dimensions, colours and ranges, each with a caller-supplied default. Every reader goes through
 * getPrivateParam, and a missing parameter, seen as null, yields the default. They differ on
 * malformed text. getDbl, getDouble, getBoolean, checkString, getFormatPoint and getRange catch
 * the failure and return the default. getInt, getFlt, getColor and getHSBColor, and so
 * getDimension and getPoint too, let parse exceptions propagate.
 */
package ca.ualberta.phys.meltp.mutil;

import ca.ualberta.phys.meltp.mmath.MNumberParser;
import ca.ualberta.phys.meltp.mmath.MRange;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.StringTokenizer;

public class MGetAppletParameter{

	public Applet applet;

	public MGetAppletParameter(Applet applet){
		this.applet = applet;
	}

	private String getPrivateParam(String name){
		return applet.getParameter(name);
	}

	public String getParam(String param, String defaultS){
		String ctrl = getPrivateParam(param);
		if (ctrl == null){
			return defaultS;
		}
		else {
			return ctrl;
		}
	}
	
	/**
	 * Unlike getParam, this also returns the default when the lookup throws NullPointerException,
	 * for example with a null applet field.
	 */
	public String getString(String param, String defaultS){
		try{
			String ctrl = getPrivateParam(param);
			if (ctrl == null){
				return defaultS;
			}
			else {
				return ctrl;
			}
		}
		catch (NullPointerException e){
			return defaultS;
		}
	}

	public int getInt(String param, int defaultInt){
		String ctrl = getPrivateParam(param);
		if (ctrl != null){
			return Integer.parseInt(ctrl);
		}
		else {
			return defaultInt;
		}
	}
	
	/**
	 * Parses a decimal by removing the point and scaling. "12.34" gives index 2, len 5, pow 2 - 4
	 * = -2, and digits 1234, so the value is 12.34. "-1.5" works too, giving -15 times 0.1. Text
	 * without a point makes substring throw, which returns the default; so do a null parameter and
	 * digits beyond int range.
	 */
	public double getDbl(String param, double defaultDbl){
		try{
			String ctrl = getPrivateParam(param);
			int index = ctrl.indexOf('.');
			int len = ctrl.length();

			String part1 = ctrl.substring(0, index);
			String part2 = ctrl.substring(index+1, len);
			int pow = index - (len -1);
			
			int value = Integer.parseInt(part1 + part2);
			double dvalue = value * Math.pow(10.0, pow);

			return dvalue;
		}
		catch (Exception e){
			return defaultDbl;
		}
	}

	/**
	 * Double.valueOf also accepts forms such as "1e3", and a null parameter throws here, which
	 * returns the default.
	 */
	public double getDouble(String param, double defaultDouble){
		try{
			String ctrl = getPrivateParam(param);
			Double ctrlDouble = Double.valueOf(ctrl);
			return ctrlDouble.doubleValue();
		}
		catch (Exception e){
			return defaultDouble;
		}
	}
	
	public float getFlt(String param, float defaultFloat){
		String ctrl = getPrivateParam(param);
		if (ctrl != null){
			return Float.parseFloat(ctrl);
		}
		else {
			return defaultFloat;
		}
	}

	/**
	 * Reads shape + "Width" and shape + "Height"; for example, shape "panel" reads "panelWidth"
	 * and "panelHeight".
	 */
	public Dimension getDimension(String shape, int defaultWidth, int defaultHeight){
		int w = getInt(shape + "Width", defaultWidth);				
		int h = getInt(shape + "Height", defaultHeight);

		return new Dimension(w, h);
	}	

	public Dimension getDimension(String param1, String param2, 
															int defaultWidth, int defaultHeight){
		int w = getInt(param1, defaultWidth);				
		int h = getInt(param2, defaultHeight);

		return new Dimension(w, h);
	}	


	/**
	 * Reads shape + "X" and shape + "Y" as the coordinates.
	 */
	public Point getPoint(String shape, int defaultX, int defaultY){
		int x = getInt(shape + "X", defaultX);				
		int y = getInt(shape + "Y", defaultY);

		return new Point(x, y);
	}

	public Point getPoint(String param1, String param2, int defaultXval, int defaultYval){
		int x = getInt(param1, defaultXval);				
		int y = getInt(param2, defaultYval);

		return new Point(x, y);
	}

	public Point getFormatPoint(String param, String id, Point defaultPoint){
		return getFormatPoint(param, id, defaultPoint.x, defaultPoint.y);
	}
	
	/**
	 * The first two ints MNumberParser returns for id become x and y. Any exception, including
	 * fewer than two values, yields the default point.
	 */
	public Point getFormatPoint(String param, String id, int defHor, int defVer){
		String ctrl = getPrivateParam(param);	
		if (ctrl != null){
			try{
				MNumberParser parser = new MNumberParser(ctrl);
				int[] tmpInt = parser.getInt(id);

				return new Point(tmpInt[0], tmpInt[1]);
			}catch(Exception formatE){
				return new Point(defHor, defVer);
			}
		} else {
			return new Point(defHor, defVer);
		}
	}

	/**
	 * Only "true" or "false" in any letter case count; other text, or a missing parameter through
	 * the caught exception, gives default_.
	 */
	public boolean getBoolean(String name, boolean default_){
		try{
			String tmp = getPrivateParam(name);
			if (tmp.equalsIgnoreCase("true")){
				return true;
			}
			else if (tmp.equalsIgnoreCase("false")){
				return false;
			}
			else{
				return default_;
			}
		}
		catch (Exception e){}
		
		return default_;
	}

	/**
	 * A present parameter gives true or false by a case-insensitive match with control; only a
	 * failed lookup falls back to default_.
	 */
	public boolean checkString(String param, String control, boolean default_){
		try{
			String ctrl = getPrivateParam(param);
			if (ctrl.equalsIgnoreCase(control)){
				return true;
			}
			else {
				return false;
			}
		}
		catch (Exception e){}
		return default_;
	}

	/**
	 * Expects three integer tokens split on any character of delim; for example, "255,128,0" with
	 * delim "," gives red 255, green 128 and blue 0. Extra tokens are ignored, and values outside
	 * 0 to 255 make the Color constructor throw IllegalArgumentException.
	 */
	public Color getColor(String param, Color defaultC, String delim){	
		int red = defaultC.getRed(); 
		int green = defaultC.getGreen(); 
		int blue = defaultC.getBlue(); 
		
		String colorString = getPrivateParam(param);
		if (colorString != null){
			
			StringTokenizer tokenizer = new StringTokenizer(colorString, delim);
			red = Integer.valueOf(tokenizer.nextToken()).intValue();
			green = Integer.valueOf(tokenizer.nextToken()).intValue();
			blue = Integer.valueOf(tokenizer.nextToken()).intValue();
		}					
		return new Color(red, green, blue);
	}

	/**
	 * Tokens are hue, saturation and brightness as floats; for example, "0.5 1 1" with delim " ".
	 */
	public Color getHSBColor(String param, String delim, float defHue, float defSat, float defBright){	
		
		float hue = defHue;
		float sat = defSat;
		float bright = defBright;
		
		String colorString = getPrivateParam(param);
		if (colorString != null){
			
			StringTokenizer tokenizer = new StringTokenizer(colorString, delim);
			// Each component is read as a float.
			hue = Float.parseFloat(tokenizer.nextToken());
			sat = Float.parseFloat(tokenizer.nextToken());
			bright = Float.parseFloat(tokenizer.nextToken());
		}					
		return Color.getHSBColor(hue, sat, bright);
	}
	
	/**
	 * Parses the same way as getFormatPoint, building MRange(low, high) from the first two ints,
	 * or the defaults on any failure.
	 */
	public MRange getRange(String param, String token, int defLow, int defHi){
		String ctrl = getPrivateParam(param);	
		if (ctrl != null){
			try{
				MNumberParser parser = new MNumberParser(ctrl);
				int[] tmpInt = parser.getInt(token);

				return new MRange(tmpInt[0], tmpInt[1]);
			}catch(Exception formatE){
				return new MRange(defLow, defHi);
			}
		} else {
			return new MRange(defLow, defHi);
		}
	}
}
