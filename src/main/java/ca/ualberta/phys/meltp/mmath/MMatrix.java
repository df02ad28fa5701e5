package ca.ualberta.phys.meltp.mmath;

import java.awt.Dimension;

/**
 * This class implements a standard matrix.
 */
public class MMatrix {
    //MMatrix's are always rows x columns!
    private int rows;
    private int columns;
    /**
     * element is rows x columns; rows and columns must always match its dimensions.
     */
    private double[][] element;
    
    /**
     * Constructs a matrix with specified rows and columns. 
     * All elements are set to zero.
     */
    public MMatrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.element = new double[this.rows][this.columns];
    }

    /**
     * Constructs a matrix with specified dimension and all elements set to default specified
     */
    public MMatrix(int rows, int columns, double defaultElements) {
        this.rows = rows;
        this.columns = columns;
        this.element = new double[this.rows][this.columns];
        this.setElements(defaultElements);
    }
    
    /**
     * Constructs a matrix with the same values as the input array
     */
    public MMatrix(double[][] elements) {
        this.rows = elements.length;
        // Needs at least one row. The column count is taken from the first row, and setElements
        // copies the values.
        this.columns = elements[0].length;
        this.setElements(elements);
    }
    
    /**
     * Constructs a matrix with same values and dimensions as the input matrix
     */
    public MMatrix(MMatrix matrix) {
        this.rows = matrix.getRows();
        this.columns = matrix.getColumns();
        // Deep copy through getElements, so the two matrices share no arrays.
        this.setElements(matrix.getElements());
    }
    
    /**
     * Constructs an empty matrix
     */
    public MMatrix() {
    }
    
    /**
     * Determines if matrix1 is conformable with matrix2
     * Matrices are conformable if one is mxn and the other one is nxp
     *
     * @return true if conformable, else false
     */
    public boolean areConformable(MMatrix matrix1, MMatrix matrix2) {
        boolean conform = false;
        // Only matrix1's columns are compared with matrix2's rows, so argument order matters.
        if (matrix1.getColumns() == matrix2.getRows()) {
            conform = true;
        }
        return conform;
    }
    
    /**
     * Determines if two matrices are the same size
     */
    public boolean areSameSize(MMatrix matrix1, MMatrix matrix2) {
        boolean same = false;
        if ((matrix1.getColumns() == matrix2.getColumns()) && (matrix1.getRows() == matrix2.getRows())) {
            same = true;
        }
        return same;
    }
    
    /**
     * Adds matrix1 to matrix2 and returns a new matrix with the result
     * The two matrices must be the same size
     */
    public static MMatrix add(MMatrix matrix1, MMatrix matrix2) throws MMatrixNotSameSizeException {
        // Dimension equality compares width (columns) and height (rows).
        if (matrix1.getSize().equals(matrix2.getSize())) {
            MMatrix newMMatrix = new MMatrix();
            newMMatrix.setSize(matrix1.getSize());
            double[][] newElements = new double[newMMatrix.getRows()][newMMatrix.getColumns()];
            for (int j = 0; j < newMMatrix.getRows(); j++) {
                for (int k = 0; k < newMMatrix.getColumns(); k++) {
                    newElements[j][k] = matrix1.element[j][k] + matrix2.element[j][k];
                }
            }
            newMMatrix.setElements(newElements);
            return newMMatrix;
        } else {
            throw new MMatrixNotSameSizeException("Matrices are not the same size");
        }
    }
    
    /**
     * Subtracts matrix2 from matrix1 and returns a new matrix with the result
     * The two matrices must be the same size
     */
    public static MMatrix subtract(MMatrix matrix1, MMatrix matrix2) throws MMatrixNotSameSizeException {
        if (matrix1.getSize().equals(matrix2.getSize())) {
            MMatrix newMMatrix = new MMatrix();
            newMMatrix.setSize(matrix1.getSize());
            double[][] newElements = new double[newMMatrix.getRows()][newMMatrix.getColumns()];
            for (int j = 0; j < newMMatrix.getRows(); j++) {
                for (int k = 0; k < newMMatrix.getColumns(); k++) {
                    newElements[j][k] = matrix1.element[j][k] - matrix2.element[j][k];
                }
            }
            newMMatrix.setElements(newElements);
            return newMMatrix;
        } else {
            throw new MMatrixNotSameSizeException("Matrices are not the same size");
        }
    }
    
    /**
     * Mutiplies a scalar to a matrix and returns a new matrix with the result
     */
    public static MMatrix multiply(MMatrix matrix1, double scalar) {
        MMatrix newMMatrix = new MMatrix();
        newMMatrix.setSize(matrix1.getSize());
        double[][] newElements = new double[newMMatrix.getRows()][newMMatrix.getColumns()];
        for (int j = 0; j < newMMatrix.getRows(); j++) {
            for (int k = 0; k < newMMatrix.getColumns(); k++) {
                newElements[j][k] = scalar * matrix1.element[j][k];
            }
        }
        newMMatrix.setElements(newElements);
        return newMMatrix;
    }
    
    /**
     * Performs the matrix operation matrix1 * matrix2. Result returned as a new matrix
     * and both input matrices must be conformable.
     */
    public static MMatrix multiply(MMatrix matrix1, MMatrix matrix2) throws MMatrixNotConformableException {
        int row1 = matrix1.getRows();
        int col1 = matrix1.getColumns();
        int row2 = matrix2.getRows();
        int col2 = matrix2.getColumns();
        // A 1xn times nx1 product gives a 1x1 result, the same value the general branch would
        // give.
        if ((col1 == row2) && (row1 == 1) && (col2 == 1)) {
            double[][] newElements = new double[1][1];
            MMatrix newMMatrix = new MMatrix(1, 1);
            for (int i = 0; i < col1; i++) {
                newElements[0][0] += matrix1.element[0][i] * matrix2.element[i][0];
            }
            newMMatrix.setElements(newElements);
            return newMMatrix;
        } else if (col1 == row2) {
            double[][] newElements = new double[row1][col2];
            MMatrix newMMatrix = new MMatrix(row1, col2);
            // sum is reset after each entry so entries don't accumulate.
            double sum = 0;
            for (int j = 0; j < row1; j++) {
                for (int k = 0; k < col2; k++) {
                    newElements[j][k] = 0;
                    for (int i = 0; i < col1; i++) {
                        sum += matrix1.element[j][i] * matrix2.element[i][k];
                    }
                    newElements[j][k] = sum;
                    sum = 0;
                }
            }
            newMMatrix.setElements(newElements);
            return newMMatrix;
        } else {
            throw new MMatrixNotConformableException("matrices need to be conformable");
        }
    }
    
    /**
     * Transposes matrix and returns a new matrix with the transposed result
     */
    public static MMatrix transpose(MMatrix matrix) {
        MMatrix newMMatrix = new MMatrix();
        // Rows and columns are swapped through setSize before the new elements replace the
        // contents.
        newMMatrix.setRows(matrix.getColumns());
        newMMatrix.setColumns(matrix.getRows());
        double[][] newElements = new double[newMMatrix.getRows()][newMMatrix.getColumns()];
        for (int j = 0; j < newMMatrix.getRows(); j++) {
            for (int i = 0; i < newMMatrix.getColumns(); i++) {
                newElements[j][i] = matrix.element[i][j];
            }
        }
        newMMatrix.setElements(newElements);
        return newMMatrix;
    }
    
    /**
     * Inverts a matrix assuming it is invertible. Gauss-Jordan elimination is used.
     */
    public static MMatrix invert(MMatrix matrix) throws MMatrixNotSquareException {
        MMatrix partDone = new MMatrix(matrix);
        // Full reduction of a square invertible matrix yields the identity; that result is the
        // invertibility test here.
        MMatrix identity = new MMatrix(matrix.solve());
        if (matrix.isSquare() && identity.isIdentity()) {
            for (int i = 0; i < matrix.getColumns(); i++) {
                // Builds [A | I] by appending the identity's columns.
                partDone.addColumn(identity.getColumn(i));
            }
            MMatrix done = new MMatrix(partDone.solve());
            // After reduction [A | I] becomes [I | A^-1]. For a 2x2 input the 2x4 result is
            // cropped to rows 0..1, columns 2..3.
            MMatrix inverted = new MMatrix(done.cropMatrix(0, matrix.getColumns(), matrix.getRows() - 1, done.getColumns() - 1));
            return inverted;
        }
        else {
            throw new MMatrixNotSquareException("Matrix cannot be inverted: matrix not square or no existing inverse");
        }
        
    }
    
    /**
     * Multiplies a row of the matrix by a scalar and returns a matrix of the result
     */
    public MMatrix multiplyRow(int row, double scalar) throws IndexOutOfBoundsException {
        if (row < this.rows && row >= 0) {
            // Row and column operations work on a copy and return it; this matrix is left
            // unchanged.
            MMatrix newMMatrix = new MMatrix(this.element);
            for (int i = 0; i < this.columns; i++) {
                newMMatrix.element[row][i] = newMMatrix.element[row][i] * scalar;
            }
            return newMMatrix;
        } else {
            throw new IndexOutOfBoundsException("Row value row=" + row + " does not exist");
        }
        
    }
    
    /**
     * Multiplies a column of the matrix by a scalar and returns a matrix of the result
     */
    public MMatrix multiplyColumn(int column, double scalar) throws IndexOutOfBoundsException {
        if (column < this.columns && column >= 0) {
            MMatrix newMMatrix = new MMatrix(this.element);
            for (int j = 0; j < this.rows; j++) {
                newMMatrix.element[j][column] = newMMatrix.element[j][column] * scalar;
            }
            return newMMatrix;
        } else {
            throw new IndexOutOfBoundsException("Column value column=" + column + " does not exist");
        }
    }
    
    /**
     * Multiplies a row of the matrix by a scalar and adds that result to another
     * row of the area. An example is putting this in row echelon form.
     * The row currently being multiplied is unchanged.
     */
    public MMatrix addMultRow(int rowMult, int rowAdd, double scalar) throws IndexOutOfBoundsException {
        // Row rowAdd gains scalar times row rowMult. If both are the same row, that row becomes
        // (1+scalar) times itself.
        if ((rowMult < this.rows) & (rowAdd < this.rows) & (rowMult >= 0) & (rowAdd >= 0)) {
            //Expressed functionally MMatrix row2 += row(first)*scalar
            MMatrix tempMMatrix1 = new MMatrix(this.element);
            MMatrix tempMMatrix2 = new MMatrix(this.element);
            tempMMatrix1 = tempMMatrix1.multiplyRow(rowMult, scalar);
            for (int j = 0; j < this.columns; j++) {
                tempMMatrix2.element[rowAdd][j] = tempMMatrix2.element[rowAdd][j] + tempMMatrix1.element[rowMult][j];
            }
            return tempMMatrix2;
        } else {
            throw new IndexOutOfBoundsException("Row value row=" + rowMult + " or row=" + rowAdd + " does not exist");
        }
    }
    
    /**
     * Interchanges to rows of the matrix and returns the result as a new matrix
     */
    public MMatrix swapRow(int row1, int row2) throws IndexOutOfBoundsException {
        if ((row1 < this.rows) & (row2 < this.rows) & (row1 >= 0) & (row2 >= 0)) {
            MMatrix newMMatrix = new MMatrix(this.element);
            //Swap row1 and row2 
            double[] temp = new double[this.columns];
            // Swaps row references inside the fresh copy, so the original rows are untouched.
            temp = newMMatrix.element[row1];
            newMMatrix.element[row1] = newMMatrix.element[row2];
            newMMatrix.element[row2] = temp;
            return newMMatrix;
        } else {
            throw new IndexOutOfBoundsException("Row value row=" + row1 + " or row=" + row2 + " does not exist");
        }
    }
    
    /**
     *  Swaps two columns of matrix and returns result as a new matrix
     */
    public MMatrix swapColumn(int col1, int col2) throws IndexOutOfBoundsException {
        if ((col1 < this.columns) & (col2 < this.columns) & (col1 >= 0) & (col2 >= 0)) {
            MMatrix newMMatrix = new MMatrix(this.element);
            //Swap column1 and column2 
            double[] temp = new double[this.rows];
            // getColumn returns a new array, so temp still holds col1's values after setColumn
            // overwrites it.
            temp = newMMatrix.getColumn(col1);
            newMMatrix.setColumn(col1, newMMatrix.getColumn(col2));
            newMMatrix.setColumn(col2, temp);
            return newMMatrix;
        } else {
            throw new IndexOutOfBoundsException("Column value column=" + col1 + " or column=" + col2 + " does not exist");
        }
    }
    
    /**
     * Solves the matrix using gaussian elimination. Treats the matrix as an
     * augmented matrix in the form Ax=B and returns a reduced matrix with the unique
     * solution if it exists.
     */
    public MMatrix solve() {
        // Returns the whole reduced augmented matrix; callers read the last column for x.
        return new MMatrix(gaussJord());
    }
    
    /**
     * Solves the matrix using gaussian-jordan elimination. Treats the matrix as an
     * augmented matrix in the form Ax=B and returns a reduced matrix with the unique
     * solution if it exists and then loads it into an array. The array is equivallent to x.
     */
    public double[] solutionColumn() {
        MMatrix tempMMatrix = new MMatrix(gaussJord());
        // The last column is x only when each variable got a pivot and the rows ended in pivot
        // order.
        return tempMMatrix.getColumn(tempMMatrix.getColumns() - 1);
    }
    
    /** 
     * Determines whether the matrix is an identity matrix
     */
    public boolean isIdentity() {
        boolean identity = true;
        if (this.isSquare()) {
            for (int j = 0; j < this.getRows(); j++) {
                for (int k = 0; k < this.getColumns(); k++) {
                    if (j != k && this.element[j][k] != 0) {
                        identity = false;
                    }
                    // Diagonal entries are tested on every inner pass; exact 1 and 0 values are
                    // required.
                    if (this.element[j][j] != 1) {
                        identity = false;
                    }
                }
            }
        } else {
            identity = false;
        }
        return identity;
    }
    
    /**
     * Determines if matric is a square matrix
     */
    public boolean isSquare() {
        boolean square = false;
        if (this.getRows() == this.getColumns()) {
            square = true;
        }
        return square;
    }
    
    /**
     *  Returns the matrix to a string for printing
     */
    public String toString() {
        String string = new String();
        for (int j = 0; j < this.getRows(); j++) {
            for (int k = 0; k < this.getColumns(); k++) {
                // Each value is followed by a tab, and each row ends with a newline after its
                // trailing tab.
                string = string + new Double(this.element[j][k]).toString() + "\t";
                if (k == this.getColumns() - 1) {
                    string += "\n";
                }
            }
        }
        return string;
    }
    
    /**
     * Keeps the top-left nRows x nColumns block. Negative sizes fail when the new array is
     * created.
     */
    public MMatrix cropMatrix(int nRows, int nColumns) throws IndexOutOfBoundsException {
        if ((nRows <= this.getRows()) && (nColumns <= this.getColumns())) {
            MMatrix newMatrix = new MMatrix(nRows, nColumns);
            for (int row = 0; row < nRows; row++) {
                for (int column = 0; column < nColumns; column++) {
                    newMatrix.element[row][column] = this.element[row][column];
                }
            }
            return newMatrix;
        } else {
            throw new IndexOutOfBoundsException("Cannont crop matrix to specified dimensions");
        }
    }
    
    /**
     *  Crops the Matrix to the specified dimensions if they are valid
     */
    public MMatrix cropMatrix(int row1, int column1, int row2, int column2) throws IndexOutOfBoundsException {
        // Bounds are inclusive. crop(0,2,1,3) on a 2x4 matrix gives the 2x2 block of columns 2 and
        // 3.
        if ((row1 <= row2) && (column1 <= column2) && (row1 >= 0) && (column1 >= 0) && (row2 < this.getRows()) && (column2 < this.getColumns())) {
            MMatrix newMatrix = new MMatrix(row2 - row1 + 1, column2 - column1 + 1);
            for (int j = row1; j <= row2; j++) {
                for (int k = column1; k <= column2; k++) {
                    newMatrix.element[j - row1][k - column1] = this.element[j][k];
                }
            }
            return newMatrix;
        } else {
            throw new IndexOutOfBoundsException("Cannot crop matrix to specified dimensions");
        }
    }
    
    /**
     * Returns the normal of the matrix
     */
    public double getNormal() {
        // Square root of the sum of squared elements; [[3,4]] gives 5.
        double sum = 0;
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < columns; k++) {
                sum += this.element[j][k] * this.element[j][k];
            }
        }
        sum = Math.sqrt(sum);
        return sum;
    }
    
    public double getSum() {
        double sum = 0;
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < columns; k++) {
                sum += this.element[j][k];
            }
        }
        return sum;
    }
    
    public double getAverage() {
        double average = 0;
        // For a matrix with no elements this is 0/0, which is NaN.
        average = getSum() / (rows * columns);
        return average;
    }
    
    public void setElements(double[][] elements) {
        this.rows = elements.length;
        // Replaces the size with that of the input. elements[0] must exist and sets the column
        // count.
        this.columns = elements[0].length;
        this.element = new double[rows][columns];
        for (int j = 0; j < this.rows; j++) {
            for (int k = 0; k < this.columns; k++) {
                this.element[j][k] = elements[j][k];
            }
        }
    }
    
    /**
     * Keeps the current size and fills every cell.
     */
    public void setElements(double defaultElements) {
        for (int j = 0; j < this.rows; j++) {
            for (int k = 0; k < this.columns; k++) {
                this.element[j][k] = defaultElements;
            }
        }
    }
    
    public double[][] getElements() {
        double[][] elements = new double[rows][columns];
        for (int j = 0; j < this.rows; j++) {
            for (int k = 0; k < this.columns; k++) {
                elements[j][k] = this.element[j][k];
            }
        }
        return elements;
    }
    
    /**
     * Indices are 0-based here, unlike getElementAt.
     */
    public void setElementAt(int i, int j, double element) {
        this.element[i][j] = element;
    }
    
    // indices are 1-based here
    public double getElementAt(int i, int j) {
        return (this.element[i - 1][j - 1]);
    }
    
    public void setRow(int row, double[] elements) throws IndexOutOfBoundsException {
        if ((row < this.rows) & (row >= 0)) {
            for (int j = 0; j < this.columns; j++) {
                this.element[row][j] = elements[j];
            }
        } else {
            throw new IndexOutOfBoundsException("Row value row=" + row + " does not exist");
        }
    }
    
    /**
     * No range check; a bad row throws ArrayIndexOutOfBoundsException.
     */
    public double[] getRow(int row) {
        double[] elements = new double[this.columns];
        for (int j = 0; j < this.columns; j++) {
            elements[j] = this.element[row][j];
        }
        return elements;
    }
    
    public void setColumn(int column, double[] elements) throws IndexOutOfBoundsException {
        if ((column < this.columns) & (column >= 0)) {
            for (int j = 0; j < this.rows; j++) {
                // elements needs at least rows entries.
                this.element[j][column] = elements[j];
            }
        } else {
            throw new IndexOutOfBoundsException("Column value column=" + column + " does not exist");
        }
    }
    
    public double[] getColumn(int column) {
        double[] elements = new double[this.rows];
        for (int j = 0; j < this.rows; j++) {
            elements[j] = this.element[j][column];
        }
        return elements;
    }
    
    public void addColumn(double[] column) throws IndexOutOfBoundsException {
        if (column.length == this.rows) {
            // The old array is kept only for copying into the larger one.
            double[][] newElement = this.element;
            this.columns = this.columns + 1;
            this.element = new double[this.rows][this.columns];
            for (int j = 0; j < this.rows; j++) {
                for (int k = 0; k < this.columns - 1; k++) {
                    this.element[j][k] = newElement[j][k];
                }
            }
            for (int i = 0; i < column.length; i++) {
                this.element[i][this.columns - 1] = column[i];
            }
        } else {
            throw new IndexOutOfBoundsException("column to add not right size");
        }
    }
    
    /**
     * The new row is appended last; column count must match.
     */
    public void addRow(double[] row) throws IndexOutOfBoundsException {
        if (row.length == this.columns) {
            double[][] newElement = this.element;
            this.rows = this.rows + 1;
            this.element = new double[this.rows][this.columns];
            for (int j = 0; j < this.rows - 1; j++) {
                for (int k = 0; k < this.columns; k++) {
                    this.element[j][k] = newElement[j][k];
                }
            }
            for (int i = 0; i < row.length; i++) {
                this.element[this.rows - 1][i] = row[i];
            }
        } else {
            throw new IndexOutOfBoundsException("row to add not right size");
        }
    }
    
    public void setSize(Dimension size) {
        // Keeps the overlapping top-left block; added cells are zero and the rest is dropped.
        double[][] newElements = new double[this.rows][this.columns];
        newElements = this.getElements();
        this.element = new double[size.height][size.width];
        for (int j = 0; j < Math.min(size.height, this.rows); j++) {
            for (int k = 0; k < Math.min(size.width, this.columns); k++) {
                this.element[j][k] = newElements[j][k];
            }
        }
        this.rows = size.height;
        this.columns = size.width;
    }
    
    public Dimension getSize() {
        // Width is the column count and height the row count, the reverse of the (rows, columns)
        // order used elsewhere.
        return new Dimension(this.columns, this.rows);
    }
    
    public void setRows(int rows) {
        this.setSize(new Dimension(this.columns, rows));
    }
    
    public int getRows() {
        return this.rows;
    }
    
    public void setColumns(int columns) {
        this.setSize(new Dimension(columns, this.rows));
    }
    
    public int getColumns() {
        return this.columns;
    }
    
    /**
     * Reduces each row in turn without pivot swapping. Its leftmost nonzero entry is scaled to 1
     * and cleared from all other rows, and rows are then sorted by pivot column. [[0,2,4],[1,1,3]]
     * becomes [[0,1,2],[1,0,1]], then [[1,0,1],[0,1,2]].
     */
    private MMatrix gaussJord() {
        int[] index = new int[this.rows];
        MMatrix newMMatrix = new MMatrix(this.element);
        int firstNonzeroElement;
        double[] tolerance = new double[this.rows];
        for (int j = 0; j < this.rows; j++) {
            tolerance[j] = Math.max(this.rows, this.columns) * Math.ulp(new MMatrix(new double[][] {this.element[j]}).getNormal());
        }
        for (int j = 0; j < this.rows; j++) {
            firstNonzeroElement = 0;
            // Entries within rounding tolerance of zero, measured against the row's own size, count
            // as zero. An all-zero row ends with firstNonzeroElement == columns and is skipped.
            while (Math.abs(newMMatrix.element[j][firstNonzeroElement]) <= tolerance[j]) {
                firstNonzeroElement = firstNonzeroElement + 1;
                if (firstNonzeroElement == this.columns) {
                    break;
                }
            }
            if (firstNonzeroElement != this.columns) {
                newMMatrix = newMMatrix.multiplyRow(j, 1 / newMMatrix.element[j][firstNonzeroElement]);
                newMMatrix.element[j][firstNonzeroElement] = 1;
                if (j != 0) {
                    for (int k = j - 1; k >= 0; k--) {
                        // Clears this pivot column from the rows above, using the already scaled
                        // row j.
                        newMMatrix = newMMatrix.addMultRow(j, k, -1 * newMMatrix.element[k][firstNonzeroElement]);
                        newMMatrix.element[k][firstNonzeroElement] = 0;
                    }
                }
                for (int k = j + 1; k < this.rows; k++) {
                    // Clears this pivot column from the rows below.
                    newMMatrix = newMMatrix.addMultRow(j, k, -1 * newMMatrix.element[k][firstNonzeroElement]);
                    newMMatrix.element[k][firstNonzeroElement] = 0;
                }
            }
        }
        //now swap rows so they're monotonically increasing in order
        //get index of first non zero element 
        int firstColumnWithZero;
        int holder;
        for (int j = 0; j < this.rows; j++) {
            firstColumnWithZero = 0;
            while (Math.abs(newMMatrix.element[j][firstColumnWithZero]) <= tolerance[j]) {
                firstColumnWithZero = firstColumnWithZero + 1;
                if (firstColumnWithZero == this.columns) {
                    break;
                }
            }
            // index[j] is the column of row j's first nonzero entry, or columns for a zero row, so
            // zero rows sort last.
            index[j] = firstColumnWithZero;
        }
        //swap all rows, row from largest row with first non zero element
        for (int j = 0; j < this.rows - 1; j++) {
            for (int k = j + 1; k < this.rows; k++) {
                if (index[j] > index[k]) {
                    newMMatrix = newMMatrix.swapRow(k, j);
                    holder = index[j];
                    index[j] = index[k];
                    index[k] = holder;
                }
            }
        }
        return newMMatrix;
    }
}
