/*
 * The layout node's constructor and setters, and the alignments, as fields for the Java layout
 * code. Kotlin cannot name ComposeUiNode, which compose-ui keeps internal.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field is resolved once, when the class initialises, from the Compose companions, and is
 * then shared by all callers.
 */
public final class Layouts {
    /**
     * Takes no arguments and returns a new layout node; each setter below is called with that node
     * first and the value to set second.
     */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Takes the whole resolved CompositionLocalMap, not a single local.
     */
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Takes the composite key hash as an Int.
     */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Horizontal startAligned = Alignment.Companion.getStart();
    public static final Alignment.Horizontal alignCenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * RectangleShape, for callers that need a Shape with no rounding.
     */
    public static final Shape RECT_SHAPE = RectangleShapeKt.getRectangleShape();
}
