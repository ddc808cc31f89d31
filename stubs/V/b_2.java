// Stand-in for ui DragAndDropManager (minified): a marker interface.
package V;

public interface b_2 {}
