/*
 * Shows a queue of unlocked trophies one at a time as medals. Once the queue is empty, it clears
 * the unlocked list and sends a progress effect chosen by the active journey. showMedal posts the
 * head of pendingMedals; emitJourneyEffect removes that head and then either shows the next one or
 * finishes. With two queued, the first call removes one and shows the other, and the second call
 * removes that one and finishes.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.oralbapp.ui.challenges.Medal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class MedalQueueHandler extends ViewModel {
    public TrophyRepository progressStore;
    public Binding journeyStore;
    public BaseMutableState medalChannel;
    public ArrayList pendingMedals;
    public Navigator effectChannel;

    public final void emitJourneyEffect() {
        EventSink effects = this.effectChannel;
        Collection pending = this.pendingMedals;
        int remaining;
        // A null queue counts as empty, so the method goes straight to clearing the list and
        // sending an effect.
        if (pending != null) {
            remaining = pending.size();
        } else {
            remaining = 0;
        }
        // Drop the medal that was just shown.
        if (remaining > 0) {
            ArrayList list = this.pendingMedals;
            if (list != null) {
                list.remove(0);
            }
            remaining--;
        }
        if (remaining > 0) {
            showMedal();
            return;
        }
        this.progressStore.unlockedTrophies.update(EmptyList.INSTANCE);
        Journey journey = (Journey) this.journeyStore.activeJourney.latest();
        // FreshBreath, PlaqueFighter, Whitening and OrthoCare send JOURNEY_PROGRESS, and GumHealth
        // sends GUM_HEALTH_PROGRESS. Anything else, including no journey at all, sends FALLBACK.
        if (!(journey instanceof FreshBreath) && (!(journey instanceof PlaqueFighter) && (!(journey instanceof Whitening) && !(journey instanceof OrthoCare)))) {
            if (journey instanceof GumHealth) {
                effects.send(GumHealthEffect.GUM_HEALTH_PROGRESS);
            } else {
                effects.send(JourneyEffect.FALLBACK);
            }
        } else {
            effects.send(JourneyEffect.JOURNEY_PROGRESS);
        }
    }

    public final void showMedal() {
        ArrayList pending = this.pendingMedals;
        // The queue must not be null. The head is read but not removed; only emitJourneyEffect
        // advances the queue.
        Objects.requireNonNull(pending);
        UnlockedTrophy trophy = (UnlockedTrophy) ListUtils.first(pending);
        Medal medal = new Medal(trophy.getId(), trophy.getTitle(), trophy.getDescription(), trophy.getImage(), trophy.getLevel());
        this.medalChannel.post(medal);
    }
}
