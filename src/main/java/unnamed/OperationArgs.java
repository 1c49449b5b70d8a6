/*
 * The arguments a SlotOperation reads, by index.
 */
package unnamed;

public interface OperationArgs {
    Object getObject(int index);
}
