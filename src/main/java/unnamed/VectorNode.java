/*
 * A node of a vector image that draws itself into a draw scope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class VectorNode {
    public abstract void draw(DrawScope context);
}
