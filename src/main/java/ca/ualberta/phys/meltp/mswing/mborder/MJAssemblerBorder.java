/*
 * Titled border whose title is built by a string assembler from a held object and can be rebuilt
 * on demand. updateBorder() reuses the assembler and object stored at construction. The slider
 * constructor also registers a listener, so each slider change rebuilds the title from the slider.
 */
package ca.ualberta.phys.meltp.mswing.mborder;

import ca.ualberta.phys.meltp.mutil.massemble.MStringAssembler;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A MJTitledBorder constructed and updated with
 * <CODE>MStringAssembler</CODE>s and <CODE>String</CODE> assembleable
 * <CODE>Object</CODE>s.
 */
public class MJAssemblerBorder extends MJTitledBorder {

  private MStringAssembler stringAssembler;
  private Object assemblerObject;

  /**
   * @throws NullPointerException if stringAssembler is null
   */
  public MJAssemblerBorder(MStringAssembler stringAssembler,
                           Object assemblerObject) {

    // The superclass constructor has to run first, so the title is built with the argument before
    // the fields are set.
    super(stringAssembler.assembleString(assemblerObject));

    setStringAssembler(stringAssembler);

    setAssemblerObject(assemblerObject);
  }

  /**
   * Keeps the title in step with the slider's state.
   * @throws NullPointerException if argument is null
   */
  public MJAssemblerBorder(MStringAssembler stringAssembler,
                           final JSlider slider) {

    super(stringAssembler.assembleString(slider));

    setStringAssembler(stringAssembler);
    setAssemblerObject(slider);
    // The listener assembles from the slider itself, not from assemblerObject, so a later
    // setAssemblerObject does not change what slider events show; no reference to the listener is
    // kept, so it cannot be removed from here.
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        updateBorder(slider);
      }
    });
  }

  public void updateBorder() {

    updateBorder(assemblerObject);
  }

  public void updateBorder(Object assemblerObject) {

    // setTitle only stores the new text; the component painting this border has to repaint before
    // the change shows.
    setTitle(stringAssembler.assembleString(assemblerObject));
  }

  public void setStringAssembler(MStringAssembler stringAssembler) {

    this.stringAssembler = stringAssembler;
  }

  public MStringAssembler getStringAssembler() {

    return stringAssembler;
  }

  /**
   * Changes what updateBorder() assembles from but does not refresh the title.
   */
  public void setAssemblerObject(Object assemblerObject) {

    this.assemblerObject = assemblerObject;
  }
  public Object getAssemblerObject() {

    return assemblerObject;
  }

}
