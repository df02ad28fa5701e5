/*
 * Builds resource paths for named images and loads each image once through a shared cache.
 * getImage joins "images/", the requested name and the extension supplied by the subclass, then
 * asks the MImageManager singleton for that path. On a miss it loads the image with U.getImage and
 * stores it under the same path, so later requests for that path get the same Image object back.
 * getImageIcon wraps the result of the matching getImage, and subclasses only need to choose the
 * extension.
 */
package ca.ualberta.phys.meltp.mimage;

import ca.ualberta.phys.meltp.mswing.maction.MActionSet;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;

public abstract class MAbstractImageLoader implements MActionSet {
//------------------------------------------------------------------------------

  protected static final String IMAGES_PACKAGE_NAME="images/";

  public static final String IMAGE_STATE_NORM="";
  public static final String IMAGE_STATE_OVER="_over";
  public static final String IMAGE_STATE_DOWN="_down";

  /**
   * Extensions include the leading dot because assembleImageString appends them directly after the
   * name.
   */
  public static final String IMAGE_TYPE_GIF=".gif";
  public static final String IMAGE_TYPE_JPG=".jpg";

  //defaults
  public static final String IMAGE_NUMBER_INPUT="moptionpane/inputNumber_icon";
  /**
   * Default names leave out both the base folder and the extension; with a GIF loader,
   * IMAGE_WARNING becomes images/moptionpane/warning_icon.gif.
   */
  public static final String IMAGE_STRING_INPUT="moptionpane/inputString_icon";
  public static final String IMAGE_WARNING="moptionpane/warning_icon";
  public static final String IMAGE_MESSAGE="moptionpane/message_icon";
  public static final String IMAGE_MAP_BACKGROUND="mapbackground/mapbackground";
  public static final String IMAGE_FLOAT_FRAME="mfloatframe/mfloatframe";
  public static final String IMAGE_INFO="minfo/info";
  public static final String IMAGE_ABOUT="mabout/about";
  public static final String IMAGE_CREDITS="mcredits/credits";
  public static final String IMAGE_EXIT="mexit/exit";
  public static final String IMAGE_GRAPH_SELECT="mgraphpanel/graph_select";
  public static final String IMAGE_LINE2D="mline/line";
  public static final String IMAGE_VECTOR2D="mvector/vector";

//------------------------------------------------------------------------------
   protected MAbstractImageLoader() {
  }

   /**
    * Appended as is after the image name, so the returned text must carry its own dot.
    */
   protected abstract String getImageExtension();
//------------------------------------------------------------------------------
   public ImageIcon getImageIcon(String name) {
    // Goes through getImage, so the icon wraps the cached Image when one exists.
    return new ImageIcon(getImage(name));
  }
//------------------------------------------------------------------------------
   public ImageIcon getImageIcon(String name,
                                Component parent) {
    return new ImageIcon(getImage(name,parent));
  }
//------------------------------------------------------------------------------
   public Image getImage(String name) {
    String imageString=assembleImageString(name);

    Image image=null;

    // The cache key is the full assembled path, so the same name with a different extension is a
    // separate entry. If the stored value is null, it reads as a miss and the image is loaded
    // again.
    if((image=tryGetImage(imageString))==null) {
      image=U.getImage(imageString,this);
      // Stores whatever the loader returned under the path, so the next call for this name skips
      // loading.
      MImageManager.getImageManager().addImage(image,imageString);
    }

    return image;
  }
//------------------------------------------------------------------------------
   public Image getImage(String name,
                       Component parent) {
    String imageString=assembleImageString(name);

    Image image=null;

    if((image=tryGetImage(imageString))==null) {
      // Rebuilds the same path as imageString and also hands the parent component to the loader;
      // the cache key stays the same as in the one-argument form.
      image=U.getImage(assembleImageString(name),this,parent);
      MImageManager.getImageManager().addImage(image,imageString);
    }

    return image;
  }

  private Image tryGetImage(String tryImageString) {
    return MImageManager.getImageManager().getImage(tryImageString);
  }

  /**
   * For the name "mexit/exit" with a GIF loader, the result is images/mexit/exit.gif.
   */
  public String assembleImageString(String name) {
    StringBuffer strBuf=new StringBuffer();
    strBuf.append(getImagePackage());
    strBuf.append(name);
    strBuf.append(getImageExtension());

    return strBuf.toString();
  }

  /**
   * The base folder ends in a slash, so names are appended without a separator.
   */
  public String getImagePackage() {
    return IMAGES_PACKAGE_NAME;
  }

//------------------------------------------------------------------------------
}
