// Stand-in for foundation ColumnMeasurePolicy (minified): marks a layout node as a Column.
package r;

public final class s_2 {}
