/*
 * Observer that turns value changes into updates on an OTA settings view model, with id choosing
 * which stream it handles. With id 0 it maps a challenge status to on-screen messages. In the
 * downloaded state under a custom manifest, it also adds that manifest location to the saved URL
 * set. With any other id it stores a new log entry list and sends a change notification only when
 * the list differs.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class OtaStatusObserver implements Observer {
   /**
    * Must be set before the first change, since both branches read it without a null check.
    */
   public OtaSettingsViewModel viewModel;
   public final int id;

   public OtaStatusObserver(int id) {
      this.id = id;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.id) {
         case 0:
            FirmwareUpdater otaRepository = this.viewModel.otaRepository;
            ChallengeStatus2 status = (ChallengeStatus2) value;
            // Statuses are mapped through FirmwareStateSwitchMaps.challengeStatusMap; results -1,
            // 1 and 5 change nothing, and any result outside -1 to 5 is reported as unexpected.
            switch(FirmwareStateSwitchMaps.challengeStatusMap[status.ordinal()]) {
               case -1:
               case 1:
               case 5:
                  break;
               case 2:
                  this.viewModel.setPrimaryMessage("No valid firmware at:\n".concat(otaRepository.firmwareVersion));
                  break;
               case 3:
                  // ready is cleared, with a notification for property 185, only when it was set,
                  // so no notification goes out when nothing changed.
                  if (this.viewModel.ready) {
                     this.viewModel.ready = false;
                     this.viewModel.notifyPropertyChanged(185);
                  }

                  this.viewModel.setPrimaryMessage("New firmware available at:\n".concat(otaRepository.firmwareVersion));
                  break;
               case 4:
                  this.viewModel.setSecondaryMessage("Firmware downloaded and verified.");
                  this.viewModel.setBusy(true);
                  this.viewModel.setFooterText("Press to upload firmware to brush\nOr restart app to go through user flow.");
                  // Saving happens only when lastError equals the string CUSTOM; areEqual also
                  // handles a null lastError.
                  if (Intrinsics.areEqual(this.viewModel.lastError, "CUSTOM")) {
                     // Remember the custom manifest location and publish the updated list.
                     String location = this.viewModel.manifestLocation;
                     AppPreferences preferences = otaRepository.preferences;
                     SharedPreferences sharedPreferences = preferences.prefs;
                     EmptySet emptySet = EmptySet.INSTANCE;
                     Set<String> storedUrls = sharedPreferences.getStringSet("OTA_MANIFEST_URLS", emptySet);
                     Set urls;
                     // A set from getStringSet must not be changed in place, so a mutable copy
                     // takes the new location; adding a location already present leaves the set as
                     // it was.
                     if (storedUrls != null) {
                        urls = CollectionExtensions.toMutableSet((Iterable) storedUrls);
                     } else {
                        urls = null;
                     }

                     if (urls != null) {
                        urls.add(location);
                     }

                     if (urls != null) {
                        // apply writes to disk in the background but updates the in-memory values
                        // first, so the read just below sees the new set; manifestUrls receives it
                        // as a list, or an empty list if none is stored.
                        sharedPreferences.edit().putStringSet("OTA_MANIFEST_URLS", urls).apply();
                        ObservableValue manifestUrls = preferences.manifestUrls;
                        Set<String> updatedUrls = sharedPreferences.getStringSet("OTA_MANIFEST_URLS", emptySet);
                        manifestUrls.setValue(updatedUrls != null ? CollectionExtensions.toList((Iterable) updatedUrls) : EmptyList.INSTANCE);
                     }
                  }
                  break;
               default:
                  Logger2.reportUnexpected();
                  break;
            }
            break;
         default:
            List entries = (List) value;
            // Property 240 is notified only when the new list is not equal to the stored one.
            if (!Intrinsics.areEqual(this.viewModel.logEntries, entries)) {
               this.viewModel.logEntries = entries;
               this.viewModel.notifyPropertyChanged(240);
            }
      }

   }
}
