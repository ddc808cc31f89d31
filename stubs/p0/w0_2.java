// Stand-in for ui TraverseDescendantsAction (minified).
package p0;

public enum w0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
