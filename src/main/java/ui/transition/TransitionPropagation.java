package ui.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import animation.TransitionNone;
import common.TransitionCallback;
import state.ViewTransitionState;

public final class TransitionPropagation extends Transition {
   public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
   public static final TransitionNone hideImeInterpolator = new TransitionNone(TransitionNone.DEFAULT);
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5F);
   public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5F);

   public TransitionPropagation(Interpolator interpolator, long duration) {
      super(interpolator, duration);
   }

   /**
    * Depth-first walk over the view tree. A view with state hands its state-applied values to its
    * children, and dispatchMode 0 stops the walk below that view. The list is only passed down.
    */
   public static void dispatchOnProgress(View view, TransitionValues transitionValues, List list) {
      TransitionValues childValues;
      ViewTransitionState viewState = getViewState(view);
      if (viewState != null) {
         childValues = viewState.onProgress(transitionValues);
         // Values are applied before this check, so a view that stops dispatch is still updated
         // itself.
         if (viewState.dispatchMode == 0) {
            return;
         }
      } else {
         childValues = transitionValues;
      }
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup) view;
         for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchOnProgress(viewGroup.getChildAt(i), childValues, list);
         }
      }
   }

   /**
    * Same walk as dispatchOnProgress. Each state gets the animation, and dispatchMode 0 stops the
    * descent below that view.
    */
   public static void dispatchOnEnd(TransitionListener animation, View view) {
      ViewTransitionState viewState = getViewState(view);
      if (viewState != null) {
         viewState.onEnd(animation);
         if (viewState.dispatchMode == 0) {
            return;
         }
      }
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup) view;
         for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchOnEnd(animation, viewGroup.getChildAt(i));
         }
      }
   }

   /**
    * Each state below the view gets the bounds, until a state with dispatchMode 0 stops the
    * descent.
    */
   public static void dispatchOnStart(View view, TransitionListener animation, TransitionCallback bounds) {
      ViewTransitionState viewState = getViewState(view);
      if (viewState != null) {
         viewState.onStart(bounds);
         if (viewState.dispatchMode == 0) {
            return;
         }
      }
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup) view;
         for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchOnStart(viewGroup.getChildAt(i), animation, bounds);
         }
      }
   }

   public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
      // A view carrying this tag gets the insets back untouched
      if (view.getTag(2131230802) != null) {
         return windowInsets;
      }
      return view.onApplyWindowInsets(windowInsets);
   }

   /**
    * Returns null when the tag is absent or holds some other type, and callers then treat the view
    * as stateless.
    */
   public static ViewTransitionState getViewState(View view) {
      // The state is stored on the view as a tag
      Object tag = view.getTag(2131230811);
      if (tag instanceof ViewStateTag) {
         return ((ViewStateTag) tag).state;
      }
      return null;
   }

   /**
    * Unlike the other walks, this one always reaches the whole tree. Every state gets the values,
    * but onPrepare() runs down to and including the first state with dispatchMode 0.
    */
   public static void dispatchOnPrepare(View view, TransitionListener animation, TransitionValues transitionValues, boolean stopDispatch) {
      boolean childStopDispatch;
      TransitionValues childValues;
      ViewTransitionState viewState = getViewState(view);
      if (viewState != null) {
         viewState.values = transitionValues;
         if (!stopDispatch) {
            viewState.onPrepare();
            childValues = transitionValues;
            // Once true, the flag is passed unchanged to the rest of this subtree, so no deeper
            // state runs onPrepare().
            childStopDispatch = viewState.dispatchMode == 0;
         } else {
            childValues = transitionValues;
            childStopDispatch = stopDispatch;
         }
      } else {
         childValues = transitionValues;
         childStopDispatch = stopDispatch;
      }
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup) view;
         for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchOnPrepare(viewGroup.getChildAt(i), animation, childValues, childStopDispatch);
         }
      }
   }
}
