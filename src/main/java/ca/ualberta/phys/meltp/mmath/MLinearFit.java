package ca.ualberta.phys.meltp.mmath;

import java.awt.geom.Point2D;

/**
 * Allows linear fits to any data set
 *
 */
public class MLinearFit {
    /**
     * The data array is kept as passed, not copied. Later changes to its points affect
     * getStdErrorEst, but not the parameters, which are fixed by the matrix built at construction.
     */
    private Point2D[] data;
    private double[] weight;
    private MMatrix equations;
    private double[][] statements;
    private double[] constants;
    
    private final int order = 1; //order is necessarily linear
    
    /** creates a linear fit with all data weighted the same*/
    public MLinearFit(Point2D[] data){
        this.data = new Point2D[data.length];
        // The caller's array itself is held here.
        this.data = data;
        this.weight = new double[this.data.length];
        for (int i = 0; i < weight.length; i++){
            this.weight[i] = 1.0;
        }
        constructMatrix();
    }
    
    /** 
    * creates a linear fit with each point weighted with specified weight
    */
    public MLinearFit(Point2D[] data, double[] weight){
        this.data = new Point2D[data.length];
        this.data = data;
        this.weight = new double[this.data.length];
        for (int i = 0; i < this.weight.length; i++){
            // weight must have at least data.length entries. Extra entries are ignored, and a
            // shorter array throws ArrayIndexOutOfBoundsException.
            this.weight[i] = weight[i];
        }
        constructMatrix();
    }
    
    /** Returns the Standard Error of estimation of the line fit in the 
     * y-direction
     */
    public double getStdErrorEst(){
        double stdError = 0;
        MPolynomial poly = new MPolynomial();
        poly = this.getLine();
        for (int i = 0; i < data.length; i++){
            stdError += Math.pow((data[i].getY() - poly.eval(data[i].getX())),2);
        }
        // Divides by n-2 because two parameters are fitted. With exactly two points the divisor is
        // zero.
        stdError = Math.sqrt(stdError/(data.length-2));
        return stdError;
    }
    
    /** 
     * Get an array of the paramters defining the line
     *
     *@return  a 2 element array where 
     *    result[0] is the constant term 
     *    result[1] is the linear term
     */
    public double[] getParameters(){
        double[] parameters = new double[this.order+1];
        // The solved augmented matrix holds the solution in its last column: index 0 is the
        // constant term, index 1 the slope. The system is solved again on every call.
        MMatrix soln = new MMatrix(this.equations.solve());
        return soln.getColumn(soln.getColumns()-1);
    }
    
    /**
     * Returns an MPolynomial object that describes the data fit
     * 
     * @return an MPolynomial object of the linear fit
     */
    public MPolynomial getLine(){
        MPolynomial poly = new MPolynomial();
        for(int i=0; i < this.order+1; i++){
            // getParameters is called on each pass, so the system is solved order+1 times.
            poly.addTerm(getParameters()[i],i);
        }
        return poly;    
    }
    
    /** Returns the equation of the line fit to the data
    */
    public String getLineAsString(){
        return getLine().toString();
    }
        
    /** 
     * Returns the slope rounded to the number of places specified
     *
     * Set places=-1 to return unrounded value
     */
    public double getSlope(int places){
        double slope;
        slope = getParameters()[1];
        // Only -1 skips rounding; any other value goes to UMath.rnd.
        if (places != -1){
            slope = UMath.rnd(getParameters()[1],places);
        }
        return slope;
    }
    
    /**
     * Gets the intercept of the line
     * 
     * @return the y-intercept of the line to the number of decimal places specified
     */
    public double getYintercept(int places){
        double intercept;
        intercept = getParameters()[0];
        if (places != -1){
            intercept = UMath.rnd(getParameters()[0],places);
        }
        return intercept;
    }
    
    /**
     * Builds the weighted least-squares normal equations as an augmented 2x3 matrix. For
     * (0,1),(1,3),(2,5) with weight 1 this gives [[3,3,9],[3,5,13]], which solves to constant 1
     * and slope 2.
     */
    private void constructMatrix(){
        equations = new MMatrix(this.order+1,this.order+1);
        generateStatements();
        generateConstants();
        equations.setElements(statements);
        equations.addColumn(constants);
    }
    
    private void generateStatements(){
        statements = new double[this.order+1][this.order+1];
        double sum=0;
        for (int j=0; j < this.order+1; j++){
            for(int k=0; k < this.order+1; k++){
                for(int i=0; i < data.length; i++){
                    // Entry [j][k] is the sum of w*x^(j+k), so the matrix is symmetric and [0][0]
                    // is the total weight.
                    sum+=weight[i]*Math.pow(data[i].getX(),k+j);
                }
                statements[j][k]=sum;
                // sum must be reset here or each entry would include the previous ones.
                sum = 0;
            }
        }
    }
    
    private void generateConstants(){
        constants = new double[this.order+1];
        double sum = 0;
        for (int j=0; j < this.order+1; j++){
            for(int i=0; i < this.data.length; i++){
                // Entry j is the sum of w*y*x^j and becomes the augmented column.
                sum += weight[i]*data[i].getY()*Math.pow(data[i].getX(),j);
            }
            constants[j] = sum;
            sum=0;
        }
    }
    
}
