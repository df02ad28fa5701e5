package ca.ualberta.phys.meltp.mmotion2D.menviornment;

import ca.ualberta.phys.meltp.mmath.MDouble;
import ca.ualberta.phys.meltp.mmath.MEnvironment;
import ca.ualberta.phys.meltp.mmotion2D.MAccelCalc2D;
import ca.ualberta.phys.meltp.mmotion2D.MMotionAlgorithm2D;
import ca.ualberta.phys.meltp.mmotion2D.MMotionGenerator2D;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCallBack;

import com.neemsoft.jmep.Expression;
import com.neemsoft.jmep.VariableCB;

import java.awt.Color;
import java.util.ArrayList;

/**
 *
 * Each of these MMotionEnvironmentObjects registers its variables in the
 * underlying environment with the object's index appended to the name.
 *
 * For example the x position of an object with an index of 6 is
 * available as the variable 'x6'.
 * @see MEnvironment
 */
public class MMotionEnviornmentObject {
    /**
     * Fixed at construction and used as the suffix of every variable and data callback name.
     */
    private int objectIndex;
    private Color color;
    private String name;
    private MEnvironment environment;

    MDouble massValue;//The mass of this object.
    MMotionGenerator2D motionGenerator;//The motion generator that will calculate this objects motion.
    /**
     * False by default. Only AnimationAlgorithm reads it.
     */
    private boolean massEnabled;

    private MotionAccelCalc motionAccelCalc;//The acceleration calculator for this node.
    private ArrayList dataCallBacks;

    /**
     * Returns the color just set.
     */
    public Color setColor( Color c ) {
        return ( color = c );
    }

    public Color getColor() {
        return color;
    }

    /**
     * This will store either a constant number or an expression
     * that will calculate the acceleration in one direction.
     */
    private interface OneDimensionAccelCalc2D {
        double accel();
    }

    /**
     * This class will store a constant acceleration and return it when
     * it is called
     */
    private class ConstantAccel implements OneDimensionAccelCalc2D {
        public double accel;

        public ConstantAccel( double a ) {
            accel = a;
        }

        public double accel() {
            return accel;
        }
    }

    /**
     * This will store an expression and resolve it when asked
     * for the value.
     */
    private class VariableAccel implements OneDimensionAccelCalc2D {
        private Expression expression;

        public VariableAccel( String str ) {
            try {
                // If parsing fails, expression stays null, and getAccelCalc refuses the text.
                expression = new Expression( str , environment );
            } catch( Exception e ) { }
        }

        public double accel() {
            try {
                // The result must be a Number. Any failed or non-numeric evaluation gives 0.
                return ((Number)expression.evaluate()).doubleValue();
            } catch( Exception e ) {
                return 0D;
            }
        }
    }

    /**
     * This will hold OneDimensionalAccelCalc objects for both
     * the x and y directions.
     */
    private class MotionAccelCalc implements MAccelCalc2D {
        private OneDimensionAccelCalc2D accelX;
        private OneDimensionAccelCalc2D accelY;

        public void setAccelX( OneDimensionAccelCalc2D x ) {
            accelX = x;
        }

        public void setAccelY( OneDimensionAccelCalc2D y ) {
            accelY = y;
        }

        /**
         * Before setAccelX has run, accelX is null, and this returns 0 instead of throwing.
         */
        public double accelX() {
            try {
                return accelX.accel();
            } catch( Exception e ) {
                return 0D;
            }
        }

        public double accelY() {
            try {
                return accelY.accel();
            } catch( Exception e ) {
                return 0D;
            }
        }
    }

    /**
     * This will create a new object with the
     * specified 'Environment' and 'objectIndex'.
     * @see MEnvironment
     */
    public MMotionEnviornmentObject( MEnvironment env , int objectIndex ) {
        this.objectIndex = objectIndex;
        this.environment = env;
        this.motionAccelCalc = new MotionAccelCalc();
        // Shares the motionAccelCalc instance, so setAccelX and setAccelY later replace its inner
        // calculators without rebuilding the generator.
        this.motionGenerator = new MMotionGenerator2D( 0.0 , 0.0 , 0.0 , 0.0 ,  motionAccelCalc , 1 );

        initEnvironmentVariables();
        initDataCallBacks();

        // Set after the variables are registered. This works because their callbacks read
        // massValue only when evaluated, never during registration.
        massValue = new MDouble(1D);

        color = Color.red;

        try {
            // "0" parses as a constant inside the 1000 limit, so it becomes a ConstantAccel of 0.
            setAccelX( "0" );
            setAccelY( "0" );
        } catch( Exception e ) {
            System.out.println( "<MMotionEnviornmentObject>.() - Exception generated initializing the initial acceleration values:" );
            e.printStackTrace();
        }
    }

    /**
     * Moves the object back to the origin.
     */
    public void resetObject() {
        // Only position is reset. Velocity is left as it is.
        this.motionGenerator.setX(0D);
        this.motionGenerator.setY(0D);
    }

    /**
     * This will initialize the data call backs.
     */
    private void initDataCallBacks() {
        // List order is x then y for position, velocity, acceleration and force.
        dataCallBacks = new ArrayList(6);

        dataCallBacks.add( new PositionXCallBack( this ) );
        dataCallBacks.add( new PositionYCallBack( this ) );

        dataCallBacks.add( new VelocityXCallBack( this ) );
        dataCallBacks.add( new VelocityYCallBack( this ) );

        dataCallBacks.add( new AccelerationXCallBack( this ) );
        dataCallBacks.add( new AccelerationYCallBack( this ) );

        dataCallBacks.add( new ForceXCallBack( this ) );
        dataCallBacks.add( new ForceYCallBack( this ) );
    }

    /**
     * This will add variables to the underlying 'Environment',
     * each named with this object's index appended.
     */
    private void initEnvironmentVariables() {
        //X
        this.environment.addVariable( "x" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getX() );
            }
        });
        //Y
        this.environment.addVariable( "y" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getY() );
            }
        });
        //dx
        this.environment.addVariable( "vx" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getVelX() );
            }
        });
        //dy
        this.environment.addVariable( "vy" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getVelY() );
            }
        });
        //ddx
        this.environment.addVariable( "ax" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getAccelX() );
            }
        });
        //ddy
        this.environment.addVariable( "ay" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( motionGenerator.getAccelY() );
            }
        });
        //Force x
        this.environment.addVariable( "fx" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                // Force is mass times the generator's acceleration, whatever massEnabled is set
                // to.
                return new Double( massValue.getValue() * motionGenerator.getAccelX() );
            }
        });
        //Force y
        this.environment.addVariable( "fy" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( massValue.getValue() * motionGenerator.getAccelY() );
            }
        });
        //Mass
        this.environment.addVariable( "m" + this.objectIndex , new VariableCB() {
            public Object getValue() {
                return new Double( massValue.getValue() );
            }
        });
    }

    /**
     * Set the mass of the object.
     * @see MMotionEnviornmentObject#getMass
     */
    public void setMass( double m ) {
        massValue.setValue(m);
    }

    /**
     * Get the mass of the object.
     * @see MMotionEnviornmentObject#setMass
     */
    public double getMass() {
        return massValue.getValue();
    }

    /**
     * Get the mass as an 'MDouble'.
     * @see MMotionEnviornmentObject#getMass
     */
    public MDouble getMassValue() {
        return massValue;
    }

    /**
     * Set the name of the object.
     * @see MMotionEnviornmentObject#getName
     */
    public void setName( String n ) {
        name = n;
    }

    /**
     * Get the name of the object.
     * @see MMotionEnviornmentObject#setName
     */
    public String getName() {
        return name;
    }

    /**
     * The x, y, vx, vy, ax, ay, fx and fy variables read through this field, so they follow a
     * replaced generator. The ax, ay, fx and fy data callbacks read motionAccelCalc instead.
     */
    public void setMotionGenerator( MMotionGenerator2D motionGenerator ) {
        this.motionGenerator = motionGenerator;
    }

    public MMotionGenerator2D getMotionGenerator() {
        return motionGenerator;
    }

    /**
     * Returns the data call backs of this object.
     */
    public ArrayList getDataCallBacks() {
        return dataCallBacks;
    }

    /**
     * Returns the index of this object.
     */
    public int getObjectIndex() {
        return objectIndex;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("MotionObject  [ ID: ");
        buff.append(this.objectIndex);
        buff.append(" , Mass(kg): ");
        buff.append(this.massValue.getValue());
        buff.append(" ]");

        return buff.toString();
    }

    /**
     * Steps the position with constant-acceleration kinematics; the velocity
     * change is divided by the mass when mass is enabled.
     */
    public final class AnimationAlgorithm implements MMotionAlgorithm2D {
        public void calcNextPoint( double dT , MMotionGenerator2D generator ) {
            // Position is advanced before velocity, so it uses the velocity from the start of the
            // step. Example: x = 0, v = 2, a = 4, dT = 0.5 gives x = 0 + 1 + 0.5 = 1.5, then v = 2
            // + 2 = 4.
            generator.setX( generator.getX() + ( ( dT * generator.getVelX() ) + ( (.5D) * generator.getAccelX() * dT * dT ) ) );
            generator.setY( generator.getY() + ( ( dT * generator.getVelY() ) + ( (.5D) * generator.getAccelY() * dT * dT ) ) );

            if( massEnabled ) {
                // The acceleration is divided by mass here. Example: m = 2, a = 4, dT = 0.5 adds 1
                // to v. A mass of 0 makes the velocity infinite or NaN.
                generator.setVelX( generator.getVelX() + ( dT * generator.getAccelX() / massValue.getValue() ) );
                generator.setVelY( generator.getVelY() + ( dT * generator.getAccelY() / massValue.getValue() ) );
            } else {
                generator.setVelX( generator.getVelX() + ( dT * generator.getAccelX() ) );
                generator.setVelY( generator.getVelY() + ( dT * generator.getAccelY() ) );
            }
        }
    }

    public void setAccelX( String a ) throws MMotionEnviornmentException {
        motionAccelCalc.setAccelX( getAccelCalc( a ) );
    }

    public void setAccelY( String a ) throws MMotionEnviornmentException {
        motionAccelCalc.setAccelY( getAccelCalc( a ) );
    }

    private OneDimensionAccelCalc2D getAccelCalc( String text ) throws MMotionEnviornmentException {
        try {
            Double.parseDouble( text );

            double a = Double.parseDouble( text );
            // Only values with magnitude above 1000 are rejected, so "1000" is accepted and
            // "-1000.5" is not. Expressions are never range-checked.
            if( Math.abs( a ) > 1000 )
                throw new MMotionEnviornmentException( "The absolute value of the number entered is too high" , "Absolute value must be less than 1000" );

            return new ConstantAccel( a );
        } catch( NumberFormatException e ) {
            // Any text that does not parse as a number becomes an expression over the shared
            // environment, so it can use t or another object's variables such as x0.
            VariableAccel variableAccel = new VariableAccel( text );
            if( variableAccel.expression == null )
                throw new MMotionEnviornmentException( "The expression entered could not be parsed" , "Enter a number or a valid expression" );
            return variableAccel;
        }
    }

    /** POSITION X CALL BACK
     * Reports the x position of the owning object.
     */
    private static class PositionXCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public PositionXCallBack( MMotionEnviornmentObject owner ) {
            super( "x" + owner.objectIndex , "x" + owner.objectIndex , "m" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionGenerator.getX() );
        }
    }

    /** POSITION Y CALL BACK
     * Reports the y position of the owning object.
     */
    private static class PositionYCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public PositionYCallBack( MMotionEnviornmentObject owner ) {
            super( "y" + owner.objectIndex , "y" + owner.objectIndex , "m" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionGenerator.getY() );
        }
    }

    /** VELOCITY X CALL BACK
     * Reports the x velocity of the owning object.
     */
    private static class VelocityXCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public VelocityXCallBack( MMotionEnviornmentObject owner ) {
            super( "vx" + owner.objectIndex , "vx" + owner.objectIndex , "m/s" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionGenerator.getVelX() );
        }
    }

    /** VELOCITY Y CALL BACK
     * Reports the y velocity of the owning object.
     */
    private static class VelocityYCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public VelocityYCallBack( MMotionEnviornmentObject owner ) {
            super( "vy" + owner.objectIndex , "vy" + owner.objectIndex , "m/s" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionGenerator.getVelY() );
        }
    }

    /** FORCE X CALL BACK
     * Reports the calculation: (massValue * accelX) to find the fx
     */
    private static class ForceXCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public ForceXCallBack( MMotionEnviornmentObject owner ) {
            super( "fx" + owner.objectIndex , "fx" + owner.objectIndex , "N" );
            this.owner = owner;
        }
        public Number getValue() {
            // Evaluates the acceleration calculator again instead of reading the generator's
            // stored acceleration.
            return new Double( ( owner.massValue.getValue() ) * ( owner.motionAccelCalc.accelX() ) );
        }
    }

    /** FORCE Y CALL BACK
     * Reports the calculation: (massValue * accelY) to find the fy
     */
    private static class ForceYCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public ForceYCallBack( MMotionEnviornmentObject owner ) {
            super( "fy" + owner.objectIndex , "fy" + owner.objectIndex , "N" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( ( owner.massValue.getValue() ) * ( owner.motionAccelCalc.accelY() ) );
        }
    }

    /** ACCEL X CALL BACK
     * Reports the x acceleration of the owning object.
     */
    private static class AccelerationXCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public AccelerationXCallBack( MMotionEnviornmentObject owner ) {
            super( "ax" + owner.objectIndex , "ax" + owner.objectIndex , "m/s\u00B2" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionAccelCalc.accelX() );
        }
    }

    /** ACCEL Y CALL BACK
     * Reports the y acceleration of the owning object.
     */
    private static class AccelerationYCallBack extends MAbstractDataCallBack {
        final MMotionEnviornmentObject owner;
        public AccelerationYCallBack( MMotionEnviornmentObject owner ) {
            super( "ay" + owner.objectIndex , "ay" + owner.objectIndex , "m/s\u00B2" );
            this.owner = owner;
        }
        public Number getValue() {
            return new Double( owner.motionAccelCalc.accelY() );
        }
    }

    public boolean setMassEnabled( boolean e ) {
        // Returns the new value. Only AnimationAlgorithm reacts to it.
        return ( this.massEnabled = e );
    }

    public boolean isMassEnabled() {
        return massEnabled;
    }
}
