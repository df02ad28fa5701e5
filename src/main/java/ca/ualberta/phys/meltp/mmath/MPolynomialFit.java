package ca.ualberta.phys.meltp.mmath;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/**
A class that is responsible for generating a polynomial fit from some data.

<pre>
MDataGroup dg = new MDataGroup(20);
MPolynomialFit pf = new MPolynomialFit(dg, 2);
MPolynomial p = pf.getPolynomial();
</pre>

@see MPolynomial
@see MDataGroup
*/
public class MPolynomialFit
{

	private MDataGroup data;

	private int order;

	private MMatrix equations;

	private double[] weight;

	private double[] constants;

	private double[][] statements;

  /**
  Constructs a MPolynomialFit from a given MDataGroup and a specified order.
  */
	public MPolynomialFit(MDataGroup data, int order){
		this.data = new MDataGroup(data.size());
		// Holds the caller's data group itself, so later changes to it affect getStdErrorEst.
		this.data = data;
		this.weight = new double[data.size()];
		for(int i = 0; i < weight.length; i++){
			this.weight[i] = 1;
		}
		this.order = order;
		constructMatrix();
	}

  /**
  Constructs a MPolynomialFit from a given MDataGroup and a specified order with corresponding weights.
  */
	public MPolynomialFit(MDataGroup data, double[] weight, int order){
		this.data = new MDataGroup(data.size());
		this.data = data;
		this.weight = new double[data.size()];
		for(int i = 0; i < this.weight.length; i++){
			try{
				this.weight[i] = weight[i];
			}catch(IndexOutOfBoundsException ioobe){
				this.weight[i] = 1;
			}
		}
		this.order = order;
		constructMatrix();
	}

  /**
  Returns the error of the fit.
  */
	public double getStdErrorEst(){
		double sum = 0;
		MPolynomial poly = new MPolynomial();
		poly = getPolynomial();
		for(int i = 0; i < data.size(); i++){
			sum += Math.pow(data.getYAt(i) - poly.eval(data.getXAt(i)), 2);
		}
		// Divides by n - degree - 1 degrees of freedom, so the data size must exceed degree + 1.
		sum = Math.sqrt(sum/(data.size()-poly.getDegree()-1));
		return sum;
	}

  /**
  Returns the array of parameters of the fit.
  */
	public double[] getParameters(){
		double[] parameters = new double[order + 1];
		MMatrix M = new MMatrix(equations.solve());
		parameters = M.getColumn(M.getColumns()-1);
		return parameters;
	}

  /**
  Returns the polynomial of the fit.
  */
	public MPolynomial getPolynomial(){
		MPolynomial poly;
		double[] parameters = new double[order + 1];
		parameters = getParameters();
		poly = new MPolynomial();
		for(int i = 0; i < parameters.length; i++){
			// Parameter i is the coefficient of x^i.
			poly.addTerm(parameters[i], i);
		}
		return poly;
	}

	private void generateConstants(){
		constants = new double[order + 1];
		double sum = 0;
		for(int i = 0; i < order + 1; i++){
			for(int j = 0; j < data.size(); j++){
				// Right side of the normal equations: the sum over points of w*y*x^i.
				sum = sum + weight[j]*data.getYAt(j)*Math.pow(data.getXAt(j), i);
			}
			constants[i] = sum;
			sum = 0;
		}
	}

	private void generateStatements(){
		statements = new double[order + 1][order + 1];
		double sum = 0;
		for(int i = 0; i < order + 1; i++){
			for(int j = 0; j < order + 1; j++){
				for(int k = 0; k < data.size(); k++){
					// Normal-equation matrix entry: the sum over points of w*x^(i+j), symmetric in
					// i and j.
					sum = sum + weight[k]*Math.pow(data.getXAt(k),i+j);
				}
				statements[i][j] = sum;
				sum = 0;
			}
		}
	}

	private void constructMatrix(){
		equations = new MMatrix(order + 1, order + 1);
		generateConstants();
		generateStatements();
		// Both generate methods must run first; the constants become the extra column of the
		// augmented system.
		equations.setElements(statements);
		equations.addColumn(constants);
	}

}
