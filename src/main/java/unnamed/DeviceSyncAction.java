/*
 * A single callback type that does one of eleven jobs, chosen by kind. The job runs when invoke is
 * called with an argument whose type depends on kind. Kinds 0 to 2 write, read and log BLE
 * characteristics, and 0 builds a kind 2 action for its logging. Kind 3 steps a scroll frame, 5
 * tracks a connection after a successful result and 9 navigates. Kinds 4, 6, 7, 8 and every other
 * value add sections of list items to a menu. Callers fill the four untyped slots before invoke,
 * with the types and slot positions that kind's case expects.
 */
package unnamed;

import android.os.Bundle;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceSyncAction implements ValueTransform {
    /**
     * Untyped slots for captured values. Each case casts them back to the types it expects, so a
     * slot holding the wrong type fails with ClassCastException inside invoke.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Selects the switch case; 0 to 9 have their own case and any other value, including
     * negatives, falls to the default.
     */
    public final int kind;

    public DeviceSyncAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = EmptyList2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // obj is the Integer index of the write to perform. The characteristic write at that
            // index is sent through bleClient, and the returned value wraps that operation with a
            // kind 2 logger attached through doOnSubscribe.
            case 0: {
                BleClient bleClient = (BleClient) this.second;
                List writes = (List) this.third;
                BleDeviceRegistry bleDeviceRegistry = (BleDeviceRegistry) this.fourth;
                String macAddress = (String) this.first;
                Integer index = (Integer) obj;
                // A null index throws NullPointerException here, and an index outside writes
                // throws IndexOutOfBoundsException from get.
                index.getClass();
                BleOperation operation = bleClient.writeCharacteristic(((CharacteristicWrite) writes.get(index)).uuid, ((CharacteristicWrite) writes.get(index)).data);
                // The slots are filled exactly where case 2 reads them: registry in fourth,
                // address in first, list in third and index in second.
                DeviceSyncAction onSubscribe = new DeviceSyncAction(2);
                onSubscribe.fourth = bleDeviceRegistry;
                onSubscribe.first = macAddress;
                onSubscribe.third = writes;
                onSubscribe.second = index;
                // The fence keeps the slot writes ordered before the action is stored into the
                // consumer and shared.
                VarHandle.storeStoreFence();
                ConsumerAdapter consumer = new ConsumerAdapter(16);
                consumer.first = onSubscribe;
                VarHandle.storeStoreFence();
                return operation.doOnSubscribe(consumer).ignoreElement();
            }
            // obj is the bytes that were read. They are logged with position 1, and the command id
            // is then removed from the queue.
            case 1: {
                String macAddress = (String) this.first;
                UUID uuid = (UUID) this.second;
                CommandQueue commandQueue = (CommandQueue) this.third;
                UUID commandId = (UUID) this.fourth;
                byte[] result = (byte[]) obj;
                result.getClass();
                AppLog.instance.log("readSequential ".concat(BleDeviceRegistry.describe(macAddress, uuid, result, 1)), new Object[0]);
                // The command id must be non-null; removal happens only after the log line is
                // written.
                commandId.getClass();
                commandQueue.remove(commandId);
                return unit;
            }
            // Logs the write at the stored index, using its uuid, its data and the index as the
            // position; obj plays no part in the log.
            case 2: {
                BleDeviceRegistry bleDeviceRegistry = (BleDeviceRegistry) this.fourth;
                String address = (String) this.first;
                List writes = (List) this.third;
                Integer index = (Integer) this.second;
                Disposable5 disposable = (Disposable5) obj;
                UUID uuid = ((CharacteristicWrite) writes.get(index)).uuid;
                byte[] data = ((CharacteristicWrite) writes.get(index)).data;
                int position = index;
                bleDeviceRegistry.getClass();
                AppLog.instance.log("writeSequential ".concat(BleDeviceRegistry.describe(address, uuid, data, position)), new Object[0]);
                return unit;
            }
            // obj is the current animation frame. delta is the change since the last frame, handed
            // to broadcastEvent, and the frame is stopped once too much of it goes unconsumed.
            case 3: {
                EventSink2 previousValue = (EventSink2) this.second;
                BroadcastEvent broadcastEvent = (BroadcastEvent) this.third;
                EventSink2 velocity = (EventSink2) this.fourth;
                ScrollableModifierAdapter scrollableModifierAdapter = (ScrollableModifierAdapter) this.first;
                ScopeFrame scopeFrame = (ScopeFrame) obj;
                // delta is read before previousValue is overwritten below; swapping the order
                // would always give zero.
                float delta = ((Number) scopeFrame.valueState.getValue()).floatValue() - previousValue.value;
                float consumed = broadcastEvent.consume(delta);
                previousValue.value = ((Number) scopeFrame.valueState.getValue()).floatValue();
                velocity.value = ((Number) scopeFrame.velocity()).floatValue();
                // For example, a value moving from 10 to 25 gives a delta of 15. If consume
                // returns 12, the leftover 3 is above 0.5 and the frame is cancelled.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scopeFrame.cancel();
                }
                scrollableModifierAdapter.getClass();
                return unit;
            }
            // Builds the user screen sections in a fixed order: config (only when configRepository
            // is non-null), user, profile, traits, opts and dependents. Each section has a header
            // item first.
            case 4: {
                ConfigRepository configRepository = (ConfigRepository) this.second;
                UserProfile userProfile = (UserProfile) this.third;
                User user = (User) this.fourth;
                UserManagementProviderType userManagementProviderType = (UserManagementProviderType) this.first;
                Menu2 menu = (Menu2) obj;
                menu.getClass();
                // Without a config repository the config header and its content are both left out.
                if (configRepository != null) {
                    Menu2.item(menu, Modifiers.configHeader);
                    Pair configContent = new Pair(1);
                    configContent.first = configRepository;
                    configContent.second = user;
                    VarHandle.storeStoreFence();
                    Menu2.item(menu, new ComposableLambda4(-1839234976, configContent, true));
                }
                Menu2.item(menu, Modifiers.userHeader);
                ComposeContentLambda4 userContent = new ComposeContentLambda4(3);
                userContent.second = user;
                userContent.providerType = userManagementProviderType;
                VarHandle.storeStoreFence();
                Menu2.item(menu, new ComposableLambda4(-970752507, userContent, true));
                Menu2.item(menu, Modifiers.profileHeader);
                ContentLambda2 profileContent = new ContentLambda2(4);
                profileContent.first = userProfile;
                VarHandle.storeStoreFence();
                Menu2.item(menu, new ComposableLambda4(-854787961, profileContent, true));
                Menu2.item(menu, Modifiers.traitsHeader);
                // A null profile and a null traits list both fall back to the empty list, so the
                // section shows its empty-state item instead of items.
                List traits = userProfile != null ? userProfile.traits : null;
                if (traits == null) {
                    traits = list;
                }
                if (traits.isEmpty()) {
                    Menu2.item(menu, Modifiers.emptyTraits);
                } else {
                    int size = traits.size();
                    PageListAccessor pageListAccessor = new PageListAccessor(4);
                    pageListAccessor.first = traits;
                    VarHandle.storeStoreFence();
                    ItemsLambda itemsLambda = new ItemsLambda(2);
                    itemsLambda.first = traits;
                    VarHandle.storeStoreFence();
                    menu.items(size, null, pageListAccessor, new ComposableLambda4(802480018, itemsLambda, true));
                }
                Menu2.item(menu, Modifiers.optsHeader);
                // opts follows the same rule as traits: null falls back to empty, and an empty
                // list shows only the placeholder item.
                List opts = userProfile != null ? userProfile.opts : null;
                if (opts == null) {
                    opts = list;
                }
                if (opts.isEmpty()) {
                    Menu2.item(menu, Modifiers.emptyOpts);
                } else {
                    int size = opts.size();
                    PageListAccessor pageListAccessor = new PageListAccessor(3);
                    pageListAccessor.first = opts;
                    VarHandle.storeStoreFence();
                    ItemsLambda itemsLambda = new ItemsLambda(1);
                    itemsLambda.first = opts;
                    VarHandle.storeStoreFence();
                    menu.items(size, null, pageListAccessor, new ComposableLambda4(802480018, itemsLambda, true));
                }
                Menu2.item(menu, Modifiers.dependentsHeader);
                // dependents follows the same fallback and empty-state rule as the two lists
                // above.
                List dependents = userProfile != null ? userProfile.dependents : null;
                if (dependents == null) {
                    dependents = list;
                }
                if (dependents.isEmpty()) {
                    Menu2.item(menu, Modifiers.emptyDependents);
                } else {
                    int size = dependents.size();
                    ItemsProvider itemsProvider = new ItemsProvider(0);
                    itemsProvider.first = dependents;
                    VarHandle.storeStoreFence();
                    ListItemContent2 listItemContent = new ListItemContent2(0);
                    listItemContent.first = dependents;
                    VarHandle.storeStoreFence();
                    menu.items(size, null, itemsProvider, new ComposableLambda4(802480018, listItemContent, true));
                }
                return unit;
            }
            // obj wraps a result value; the connection is tracked only when that value is not a
            // Failure.
            case 5: {
                BrushSyncManager brushSyncManager = (BrushSyncManager) this.second;
                Brush brush = (Brush) this.third;
                SonosMetadata sonosMetadata = (SonosMetadata) this.fourth;
                Timetable timetable = (Timetable) this.first;
                Object outcome = ((Result2) obj).value;
                if (!(outcome instanceof Failure)) {
                    // A non-failure value must be a Unit, or the cast throws ClassCastException
                    // before tracking.
                    Unit success = (Unit) outcome;
                    brushSyncManager.analyticsTracker.trackBluetoothConnection(brush, sonosMetadata, timetable);
                }
                return unit;
            }
            // Adds one menu item per entry of items, each drawn with the list, both callbacks and
            // the text.
            case 6: {
                List items = (List) this.third;
                ValueTransform callback = (ValueTransform) this.second;
                String text = (String) this.first;
                ValueTransform secondCallback = (ValueTransform) this.fourth;
                Menu2 menu = (Menu2) obj;
                menu.getClass();
                int size = items.size();
                ItemsProvider itemsProvider = new ItemsProvider(2);
                itemsProvider.first = items;
                VarHandle.storeStoreFence();
                // The content slots do not mirror this action's: text goes into fourth and the
                // second callback into third.
                MoreDevItemsContent content = new MoreDevItemsContent(0);
                content.first = items;
                content.second = callback;
                content.fourth = text;
                content.third = secondCallback;
                VarHandle.storeStoreFence();
                menu.items(size, null, itemsProvider, new ComposableLambda4(2039820996, content, true));
                return unit;
            }
            // Adds one menu item per entry, with content getting the list, the fragment, the
            // transform and the function.
            case 7: {
                List items = (List) this.third;
                MoreDevFragment moreDevFragment = (MoreDevFragment) this.second;
                ValueTransform valueTransform = (ValueTransform) this.fourth;
                Function0 function0 = (Function0) this.first;
                Menu2 menu = (Menu2) obj;
                SettingKey settingKey = MoreDevFragment.SETTING_KEY;
                menu.getClass();
                int size = items.size();
                ItemsProvider itemsProvider = new ItemsProvider(4);
                itemsProvider.first = items;
                VarHandle.storeStoreFence();
                // Here the fragment goes into third, the transform into second and the function
                // into fourth.
                MoreDevItemsContent content = new MoreDevItemsContent(1);
                content.first = items;
                content.third = moreDevFragment;
                content.second = valueTransform;
                content.fourth = function0;
                VarHandle.storeStoreFence();
                menu.items(size, null, itemsProvider, new ComposableLambda4(802480018, content, true));
                return unit;
            }
            // Adds one menu item per entry of the ArrayList, drawn with the list and the header
            // content.
            case 8: {
                ArrayList items = (ArrayList) this.second;
                String title = (String) this.first;
                String description = (String) this.third;
                Function2 headerContent = (Function2) this.fourth;
                Menu2 menu = (Menu2) obj;
                menu.getClass();
                // With an empty list, title and description must be non-null or getClass throws
                // NullPointerException; the list is still passed with size 0.
                if (items.isEmpty()) {
                    LinkKind linkKind = LinkKind.LINK;
                    NotificationCategory category = NotificationCategory.GENERAL_NOTIFICATION;
                    title.getClass();
                    description.getClass();
                    linkKind.getClass();
                    category.getClass();
                }
                int size = items.size();
                ItemAccessor itemAccessor = new ItemAccessor(1);
                itemAccessor.first = items;
                VarHandle.storeStoreFence();
                ListItemContent listItemContent = new ListItemContent(1);
                listItemContent.first = items;
                listItemContent.second = headerContent;
                VarHandle.storeStoreFence();
                menu.items(size, null, itemAccessor, new ComposableLambda4(802480018, listItemContent, true));
                return unit;
            }
            // obj is the navigation event; the flag is set and navigation runs with an empty list
            // as the last argument.
            case 9: {
                BooleanRef booleanRef = (BooleanRef) this.second;
                NavHandler navHandler = (NavHandler) this.third;
                NavDestinationInfo navDestinationInfo = (NavDestinationInfo) this.fourth;
                Bundle bundle = (Bundle) this.first;
                NavEvent event = (NavEvent) obj;
                event.getClass();
                // The flag is set before navigate runs, so it stays true even if navigate throws.
                booleanRef.value = true;
                navHandler.navigate(navDestinationInfo, bundle, event, list);
                return unit;
            }
            // Used for every kind outside 0 to 9. For each category in groups it adds a header, a
            // leading item, the category's entries and a trailing item.
            default: {
                LinkedHashMap groups = (LinkedHashMap) this.second;
                ValueTransform firstCallback = (ValueTransform) this.third;
                ValueTransform secondCallback = (ValueTransform) this.fourth;
                ValueTransform thirdCallback = (ValueTransform) this.first;
                Menu2 menu = (Menu2) obj;
                menu.getClass();
                // A LinkedHashMap iterates in insertion order, so categories appear in the order
                // they were added to groups.
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    NotificationCategory notificationCategory = (NotificationCategory) entry.getKey();
                    List entries = (List) entry.getValue();
                    CategoryHeader categoryHeader = new CategoryHeader(2);
                    categoryHeader.first = notificationCategory;
                    VarHandle.storeStoreFence();
                    ComposableLambda4 headerLambda = new ComposableLambda4(1192017394, categoryHeader, true);
                    ResponseHolder responseHolder = menu.intervals;
                    IntList intList = menu.headerIndexes;
                    // The index list is created on first use and stored on the menu, so later
                    // headers append to the same list.
                    if (intList == null) {
                        intList = new IntList();
                        menu.headerIndexes = intList;
                    }
                    // The count is read before this header is added, and that same value is stored
                    // both in the index list and in the header entry.
                    intList.add(responseHolder.count);
                    int headerIndex = responseHolder.count;
                    HeaderEntry headerEntry = new HeaderEntry();
                    headerEntry.content = headerLambda;
                    headerEntry.index = headerIndex;
                    VarHandle.storeStoreFence();
                    menu.addItem(new ComposableLambda4(-1588696110, headerEntry, true));
                    Menu2.item(menu, ValueAdapter.primarySaver);
                    int size = entries.size();
                    // The entries of this category alone are passed with their own size, so an
                    // empty category adds no items between the leading and trailing items.
                    PageListAccessor pageListAccessor = new PageListAccessor(11);
                    pageListAccessor.first = entries;
                    VarHandle.storeStoreFence();
                    CategoryItems categoryItems = new CategoryItems(2);
                    categoryItems.first = entries;
                    categoryItems.second = firstCallback;
                    categoryItems.third = secondCallback;
                    categoryItems.fourth = thirdCallback;
                    VarHandle.storeStoreFence();
                    menu.items(size, null, pageListAccessor, new ComposableLambda4(802480018, categoryItems, true));
                    Menu2.item(menu, ValueAdapter.secondarySaver);
                }
                return unit;
            }
        }
    }
}
