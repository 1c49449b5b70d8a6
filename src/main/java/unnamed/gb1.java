/*
 * Measures its child inside insets taken from paddings, with start and end resolved for the layout
 * direction. It then reports a size that adds the insets back, within the incoming constraints.
 */
package unnamed;

public final class gb1 extends p01 implements kr0 {
   public ab1 paddings;

   @Override
   public final rz0 e(sz0 scope, lz0 measurable, long constraints) {
      float start = this.paddings.a(scope.getLayoutDirection());
      float top = this.paddings.d();
      float end = this.paddings.b(scope.getLayoutDirection());
      float bottom = this.paddings.c();
      // The four checks are joined with a non-short-circuiting &, so one failing side is enough to
      // raise the message.
      if (((d20.a(start, 0.0F) >= 0 ? 1 : 0) & (d20.a(top, 0.0F) >= 0 ? 1 : 0) & (d20.a(end, 0.0F) >= 0 ? 1 : 0)
            & (d20.a(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
         rk0.a("Padding must be non-negative");
      }

      int left = scope.S(start);
      int horizontal = scope.S(end) + left;
      int topPx = scope.S(top);
      int vertical = scope.S(bottom) + topPx;
      // If scope.S gives 10 for start and 6 for end, horizontal is 16, and the child is offered
      // constraints shrunk by 16 through ur.i.
      zd1 placeable = measurable.e(ur.i(-horizontal, -vertical, constraints));
      int width = ur.g(placeable.e + horizontal, constraints);
      int height = ur.f(placeable.f + vertical, constraints);
      // Places the measured content at the start and top insets.
      nl0 placement = new nl0(placeable, left, topPx, (byte) 2);
      return scope.h0(width, height, y50.e, placement);
   }
}
