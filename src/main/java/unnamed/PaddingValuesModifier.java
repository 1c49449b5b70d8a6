/*
 * Measures its child inside insets taken from paddings, with start and end resolved for the layout
 * direction. It then reports a size that adds the insets back, within the incoming constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PaddingValuesModifier extends Modifier.Node implements LayoutMeasureNode {
   public PaddingValues paddings;

   @Override
   public final MeasureResult measureNode(MeasureScope scope, Measurable measurable, Object constraints) {
      float start = FragmentBridges.leftPadding(this.paddings, scope.getLayoutDirection());
      float top = FragmentBridges.topPadding(this.paddings);
      float end = FragmentBridges.rightPadding(this.paddings, scope.getLayoutDirection());
      float bottom = FragmentBridges.bottomPadding(this.paddings);
      // The four checks are joined with a non-short-circuiting &, so one failing side is enough to
      // raise the message.
      if (((Float.compare(start, 0.0F) >= 0 ? 1 : 0) & (Float.compare(top, 0.0F) >= 0 ? 1 : 0) & (Float.compare(end, 0.0F) >= 0 ? 1 : 0)
            & (Float.compare(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
         throw new IllegalArgumentException("Padding must be non-negative");
      }

      int left = FragmentBridges.roundToPx(scope, start);
      int horizontal = FragmentBridges.roundToPx(scope, end) + left;
      int topPx = FragmentBridges.roundToPx(scope, top);
      int vertical = FragmentBridges.roundToPx(scope, bottom) + topPx;
      // If FragmentBridges.roundToPx gives 10 for start and 6 for end, horizontal is 16, and the child is offered
      // constraints shrunk by 16 through FragmentBridges.offset.
      Placeable placeable = FragmentBridges.measure(measurable, FragmentBridges.offset(-horizontal, -vertical, constraints));
      int width = FragmentBridges.constrainWidth(placeable.getWidth() + horizontal, constraints);
      int height = FragmentBridges.constrainHeight(placeable.getHeight() + vertical, constraints);
      // Places the measured content at the start and top insets.
      Function1 placement = FragmentBridges.placeAt(placeable, left, topPx);
      return scope.layout(width, height, MapsKt.emptyMap(), placement);
   }
}
