/*
 * Contract for reading and changing a graph built from several handle kinds. These are Marker
 * keys, RawItem nodes, ItemHandle items, ConstructorTypeMarker edges, and slot, group, entry, edge
 * and KeyRef handles. Every method is abstract, so an implementation supplies each lookup itself.
 * Most methods are boolean tests or conversions from one handle kind to another. bindKeyItem,
 * removeKey, detachNode and releaseKey are the only void methods.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

public interface ObjectGraphAccess {
   Marker keyOfNode(RawItem node);
   boolean isLinkEdge(ConstructorTypeMarker edge);
   RawItem edgeTarget(ConstructorTypeMarker edge);
   boolean isItemBound(ItemHandle item);
   Collection itemsOf(ItemHandle item);
   boolean hasItem(ItemHandle item);
   ItemHandle itemForKey(Marker key);
   /**
    * slotAt, slotOfNode, slotForKey and entryAt take an int row, but the interface sets no range
    * for it; each implementation decides how to handle a row out of range.
    */
   SlotHandle slotAt(GroupHandle group, int row);
   ComputationMode edgeKind(ConstructorTypeMarker edge);
   boolean isItemLinked(ItemHandle item);
   boolean hasNode(RawItem node);
   SlotHandle slotOfNode(RawItem node, int row);
   boolean isNodeBound(RawItem node);
   boolean isNodeRoot(RawItem node);
   boolean hasKey(Marker key);
   boolean isNodeLinked(RawItem node);
   void bindKeyItem(Marker key, ItemHandle item);
   GroupHandle groupForKey(Marker key);
   boolean isKeyBound(Marker key);
   /**
    * Returns a raw Function2 with no type arguments, so callers work with untyped inputs and
    * results.
    */
   Function2 currentScope();
   RawItem nodeParent(RawItem node);
   VisibilityMapper typeOfKey(Marker key);
   Collection valuesOfKey(Marker key);
   RawItem nodeChild(RawItem node);
   boolean isNodeChecked(RawItem node);
   void removeKey(Marker key);
   int itemCount(ItemHandle item);
   Marker keyOfChild(RawItem childNode);
   ConstructorTypeMarker edgeOfSource(MarkerInterface2 source);
   Marker normalizeKey(Marker key);
   Marker keyFromRef(KeyRef ref);
   Marker resolveKey(KeyRef ref);
   /**
    * Takes a raw ArrayList, so its element type is not checked at compile time.
    */
   RawItem nodeFromList(ArrayList list);
   SlotHandle slotOfNodeRef(RawItem node);
   boolean bindEntry(EntryHandle entry, ItemHandle item);
   SlotHandle slotOfEdge(EdgeHandle edge);
   int depthOfNode(RawItem node);
   boolean sameKey(Marker msg, Marker action);
   boolean isEdgeValid(ConstructorTypeMarker edge);
   boolean isSlotFree(SlotHandle slot);
   int sizeOfGroup(GroupHandle group);
   EntryHandle entryAt(ItemHandle item, int row);
   Direction ownerOfSlot(SlotHandle slot);
   boolean sameItem(ItemHandle address, ItemHandle item);
   void detachNode(RawItem node);
   boolean isKeyPresent(Marker key);
   RawItem nodeOfSlot(SlotHandle slot);
   boolean isNodeHeld(RawItem node);
   boolean isItemActive(ItemHandle item);
   EdgeHandle edgeData(ConstructorTypeMarker edge);
   void releaseKey(Marker key);
   /**
    * Takes a ComputationMode, the same type that edgeKind returns for an edge.
    */
   Marker rekeyWithKind(Marker key, ComputationMode kind);
   boolean isItemVisible(ItemHandle item);
   KeyRef refOfNode(RawItem node);
   ItemHandle itemOfNode(RawItem node);
   boolean isItemEnabled(ItemHandle item);
   boolean isKeyActive(Marker key);
   boolean isKeyVisible(Marker key);
   SlotHandle slotForKey(Marker key, int row);
   Marker keyOfNodeRef(RawItem node);
   Direction ownerOfEntry(EntryHandle entry);
   ConstructorTypeMarker edgeOfKey(Marker key);
   boolean isItemSelected(ItemHandle item);
}
