/*
 * Base value holding one q51 attribute; Wrapper adds nothing to it.
 */
package unnamed;

public class i41 {
    public final q51 attribute;

    public i41(q51 attribute) {
        this.attribute = attribute;
    }
}
