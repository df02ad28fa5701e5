/*
 * Image loader whose only change is to give every assembled path a ".gif" extension; all caching
 * and loading logic is inherited.
 */
package ca.ualberta.phys.meltp.mimage;

public class MGIFImageLoader extends MAbstractImageLoader {
//------------------------------------------------------------------------------
  public MGIFImageLoader() {
    super();
  }
//------------------------------------------------------------------------------
   protected String getImageExtension() {
    return MAbstractImageLoader.IMAGE_TYPE_GIF;
  }
//------------------------------------------------------------------------------
}
