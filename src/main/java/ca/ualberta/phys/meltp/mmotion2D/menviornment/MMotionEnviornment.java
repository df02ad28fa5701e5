/*
 * Keeps a list of motion objects that share one expression environment, and registers a variable
 * "t" in it that reads the simulation clock. Objects are added, removed or cleared here. Each
 * change is reported to the registered listeners with the object's list position. calcNextPoint
 * steps each object's motion generator by dT and then advances the clock, so any reading of t
 * during a step sees the time before that step.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment;

import ca.ualberta.phys.meltp.mmath.MEnvironment;

import com.neemsoft.jmep.VariableCB;

import java.util.ArrayList;
import java.util.Collections;

public class MMotionEnviornment {
    /**
     * Package-private and read by the "t" callback. It starts at 0 and grows by each dT passed to
     * calcNextPoint.
     */
    double currentTime;
    private MEnvironment environment;
    private boolean initialized;
    private ArrayList objects;
    /**
     * Suffix given to the next object's variables (x0, x1, ...). remove does not lower it, so it
     * can differ from list position: after removing position 0 of two objects, the survivor sits
     * at position 0 but keeps index 1.
     */
    private int nextObjectIndex;
    private ArrayList listeners;
    public MMotionEnviornment() {
        this( new MEnvironment() );
    }
    public MMotionEnviornment( MEnvironment env ) {
        currentTime = 0.0;
        environment = env;
        // The callback reads currentTime on each evaluation, so expressions see the present clock
        // without registering the variable again.
        environment.addVariable("t" , new VariableCB() {
            public Object getValue() {
                return new Double( currentTime );
            }
        });
        objects = new ArrayList();
        listeners = new ArrayList(5);
    }
    public void addListener( MMotionEnviornmentListener l ) {
        listeners.add(l);
    }
    public void addObjects( int x ) {
        for( int i = 0 ; i < x ; i++ ) {
            // Taken before the add, so it equals the new object's list position.
            int objIndex = objects.size();
            System.out.println( "<MMotionEnviornment> - Adding Object  [" + objects.size() + "]" );
            objects.add( new MMotionEnviornmentObject( environment , nextObjectIndex++ ) );
            if ( listeners != null )
                for( int j = 0 ; j < listeners.size() ; j++ )
                    ((MMotionEnviornmentListener)listeners.get(j)).objectAdded(objIndex);
        }
        // Set even when x is 0 and nothing was added.
        initialized = true;
    }
    public MMotionEnviornmentObject addObject() {
        MMotionEnviornmentObject p = new MMotionEnviornmentObject( environment , nextObjectIndex++ );
        objects.add( p );
        initialized = true;
        if ( listeners != null )
            for( int j = 0 ; j < listeners.size() ; j++ )
                ((MMotionEnviornmentListener)listeners.get(j)).objectAdded( objects.size() - 1 );
        return p;
    }
    public void clearObjects() {
        objects.clear();
        // Restarting at 0 lets new objects reuse the suffixes whose variables are dropped below.
        nextObjectIndex = 0;
        // Drops the per-object variables of the shared environment but keeps the time variable
        // "t".
        environment.getVariables().keySet().retainAll(Collections.singleton("t"));
        if ( listeners != null )
            for( int i = 0 ; i < listeners.size() ; i++ )
                ((MMotionEnviornmentListener)listeners.get(i)).objectsCleared();
        initialized = false;
    }
    public boolean remove( int index ) {
        try {
            // Listeners are told before the object leaves the list, so they can still look it up
            // by index. For an out-of-range index they are still notified, then remove throws and
            // false is returned.
            if ( listeners != null )
                for( int i = 0 ; i < listeners.size() ; i++ )
                    ((MMotionEnviornmentListener)listeners.get(i)).objectRemoved(index);
            objects.remove( index );
            return true;
        } catch( Exception e ) {
            System.out.println("<MMotionEnviornment>.remove() - Exception generated while attempting to remove index number [ " + index + " ]:" );
            e.printStackTrace();
            return false;
        }
    }
    public void calcNextPoint( double dT ) {
        for( int i = 0 ; i < objects.size() ; i++ )
            ((MMotionEnviornmentObject)objects.get(i)).getMotionGenerator().calcNextPoint( dT );

        // The clock moves only after every object has stepped.
        currentTime += dT;
    }
    public boolean isInitialized() {
        return initialized;
    }
    public MEnvironment getEnvironment() {
        return environment;
    }
    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    public ArrayList getObjects() {
        return objects;
    }
    public MMotionEnviornmentObject getObjectAt( int index ) {
        return (MMotionEnviornmentObject)objects.get(index);
    }
}
