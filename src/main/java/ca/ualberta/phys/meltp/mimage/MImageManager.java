/*
 * Holds the process-wide cache that maps assembled image paths to loaded Image objects. Loaders
 * call getImage first and addImage after a miss. The single instance is reached through
 * getImageManager.
 */
package ca.ualberta.phys.meltp.mimage;

import java.awt.Image;
import java.util.HashMap;

public final class MImageManager {
//------------------------------------------------------------------------------
  private final MGIFImageLoader imageLoader=new MGIFImageLoader();

  /**
   * Starts with room for 200 entries and resizes at a lower fill ratio (0.65) than the HashMap
   * default.
   */
  private final HashMap loadedImages=new HashMap(200,(float)0.65);
  /**
   * Created eagerly when the class initialises; the private constructor makes this the only
   * instance.
   */
  private static final transient MImageManager imageManager=new MImageManager();

//------------------------------------------------------------------------------
  private MImageManager() {
    super();
  }
//------------------------------------------------------------------------------
  public static MImageManager getImageManager() {
    return imageManager;
  }
//------------------------------------------------------------------------------
  public void addImage(Image addImage,
                       String imageString) {
    // A second put for the same path replaces the earlier image.
    loadedImages.put(imageString,addImage);
  }
//------------------------------------------------------------------------------
  public Image getImage(String tryImageString) {
    // Returns null both for an unknown path and for a path stored with a null image.
    return (Image)loadedImages.get(tryImageString);
  }
//------------------------------------------------------------------------------
}
