// Stand-in for foundation RowMeasurePolicy (minified): marks a layout node as a Row.
package r;

public final class Y_2 {}
